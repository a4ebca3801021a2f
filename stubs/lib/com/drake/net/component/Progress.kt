// Replacement for Net (com.drake.net, not served here): a download's progress.
package com.drake.net.component

class Progress(val currentByteCount: Long, val totalByteCount: Long) {
    /** Percent done, 0 while the total size is unknown. */
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()
}
