// Replacement for Net (com.drake.net, not served here): the global hook (NetConfig.requestInterceptor) that may change every request before it is sent.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
