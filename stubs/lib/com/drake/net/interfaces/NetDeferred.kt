// Replacement for Net (com.drake.net, not served here): a wrapper around a request's Deferred.
package com.drake.net.interfaces

import kotlinx.coroutines.Deferred

class NetDeferred<T>(private val deferred: Deferred<T>) {
    suspend fun await(): T = deferred.await()
}
