// Replacement for Net (com.drake.net, not served here): Get and Post, built on the caller's thread, sent on the IO dispatcher.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.reflect.typeOf

/** GET: params go in the query. A File result downloads the body. */
inline fun <reified T> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<T> {
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.tag(tag)
    block?.invoke(request)
    return async(Dispatchers.IO) { request.execute(typeOf<T>()) }
}

/** POST: params go in a form body unless the block sets body. */
inline fun <reified T> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<T> {
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.tag(tag)
    block?.invoke(request)
    return async(Dispatchers.IO) { request.execute(typeOf<T>()) }
}
