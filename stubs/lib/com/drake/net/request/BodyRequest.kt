// Replacement for Net (com.drake.net, not served here): a request with a body (POST): the body set, else the params as a form.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody

open class BodyRequest : BaseRequest() {
    var body: RequestBody? = null

    override fun buildRequest(): Request {
        val requestBody = body ?: FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        return okHttpRequest.url(url().build()).method(method.name, requestBody).build()
    }
}
