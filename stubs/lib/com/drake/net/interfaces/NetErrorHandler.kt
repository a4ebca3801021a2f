// Replacement for Net (com.drake.net, not served here): handles the errors that no scope's catch takes (NetConfig.errorHandler).
package com.drake.net.interfaces

import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig

interface NetErrorHandler {
    /** Shows the error's message to the user. Called on the main thread. */
    fun onError(e: Throwable) {
        if (NetConfig.debug) e.printStackTrace()
        Toast.makeText(Utils.getApp(), e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
    }

    /** An error of a request that fills a state view: handled as onError. */
    fun onStateError(e: Throwable, view: View) = onError(e)
}
