// Replacement for Net (com.drake.net, not served here): a request whose params go in the URL's query (GET).
package com.drake.net.request

import okhttp3.Request

open class UrlRequest : BaseRequest() {
    override fun buildRequest(): Request {
        val url = url().apply { params.forEach { addQueryParameter(it.first, it.second) } }.build()
        return okHttpRequest.url(url).method(method.name, null).build()
    }
}
