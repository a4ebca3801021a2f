// Replacement for Net (com.drake.net, not served here): told of a download's progress (on the download's thread) each time the percent changes.
package com.drake.net.interfaces

import com.drake.net.component.Progress

/**
 * Called at every percent change here; the library's ProgressListener takes an interval that
 * spaces its calls.
 */
abstract class ProgressListener {
    abstract fun onProgress(p: Progress)
}
