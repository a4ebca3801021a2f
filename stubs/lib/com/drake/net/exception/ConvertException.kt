// Replacement for Net (com.drake.net, not served here): the response could not be converted into the result type.
package com.drake.net.exception

import okhttp3.Response

class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response, message, cause)
