// Replacement for Net (com.drake.net, not served here): turns a response into the request's result type.
package com.drake.net.convert

import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R
}
