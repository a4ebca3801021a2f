// Replacement for Net (com.drake.net, not served here): the server refused the request; the message is the server's.
package com.drake.net.exception

import okhttp3.Response

class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response, message, cause)
