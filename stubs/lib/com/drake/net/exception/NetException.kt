// Replacement for Net (com.drake.net, not served here): a failed request, with the okhttp Response it got.
package com.drake.net.exception

import okhttp3.Response

/**
 * Holds a Response and extends Exception, while the library's NetException holds the Request and
 * extends IOException.
 */
open class NetException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
