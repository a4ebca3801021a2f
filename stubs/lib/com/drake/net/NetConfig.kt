// Replacement for Net (com.drake.net, not served here): the global settings that requests and scopes read.
package com.drake.net

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient
import okhttp3.Response
import java.lang.reflect.Type

object NetConfig {
    /** Joined in front of every relative path. */
    var host = ""
    var debug = false
    var okHttpClient = OkHttpClient()

    /** Until setConverter is called, a result is the response body as text. */
    var converter: NetConverter = object : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R = response.body?.string() as R
    }
    var errorHandler: NetErrorHandler = object : NetErrorHandler {}
    var dialogFactory: ((FragmentActivity) -> Dialog)? = null
    var requestInterceptor: RequestInterceptor? = null

    fun initialize(host: String, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
