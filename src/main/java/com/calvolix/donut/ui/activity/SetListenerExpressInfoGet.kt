/*
 * Runs a blocking GET inside a coroutine and converts the body into a BaseModel of
 * ExpressDeliveryModel. loadExpressDelivery calls it with the path "getExpressInfo". The caller's
 * block runs before the global interceptor.
 */
package com.calvolix.donut.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.calvolix.donut.model.BaseModel
import com.calvolix.donut.model.ExpressDeliveryModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.setListenerExpressInfoGet(path: String, tag: Any?, noinline block: (UrlRequest.() -> Unit)?): BaseModel<ExpressDeliveryModel> {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the full generic type on the OkHttp request so converters can read it.
    request.okHttpRequest.setKType(typeOf<BaseModel<ExpressDeliveryModel>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // The type token keeps the generic arguments that erasure would drop.
        return request.converter.onConvert(SetListenerExpressInfoTypeToken().type, response) as BaseModel<ExpressDeliveryModel>
    } catch (e: Throwable) {
        // Net errors pass through unchanged; any other failure is wrapped in a ConvertException
        // that carries the response.
        when (e) {
            is NetException -> throw e
            else -> throw ConvertException(response, cause = e)
        }
    }
}
