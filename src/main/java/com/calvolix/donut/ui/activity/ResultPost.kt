/*
 * Sends a POST from a coroutine and converts the reply into a ResultModel. Its steps match the
 * recharge variant; only the target type differs.
 */
package com.calvolix.donut.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.calvolix.donut.model.ResultModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.postResult(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest).() -> Unit)? = null
): ResultModel {
    // Stops early when the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor can still change
    // whatever the block set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    @Suppress("DEPRECATION")
    request.okHttpRequest.setKType(typeOf<ResultModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return request.converter.onConvert<ResultModel>(object :
            TypeToken<ResultModel>() {}.type, response) as ResultModel
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
