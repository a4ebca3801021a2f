// Replacement for Net (com.drake.net, not served here): the scope that scopeNet, scopeLife, scopeNetLife and scopeDialog return.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Runs one block on [dispatcher]; cancelled when [lifecycle] (if any) is destroyed. When the block ends,
 * on the main thread: [onEnd], then catch for an error (or NetConfig.errorHandler.onError when no catch
 * is set; a cancellation is no error), then finally. Ending on a later main-thread turn lets the caller
 * chain catch and finally first.
 */
open class NetCoroutineScope(
    private val lifecycle: Lifecycle? = null,
    dispatcher: CoroutineDispatcher
) : CoroutineScope {
    // Failures are taken from the job's completion, not from this handler.
    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }
    private var onCatch: (NetCoroutineScope.(Throwable) -> Unit)? = null
    private var onFinally: (NetCoroutineScope.(Throwable?) -> Unit)? = null
    internal var onEnd: (() -> Unit)? = null
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) cancel()
    }

    init {
        lifecycle?.addObserver(observer)
    }

    internal fun start(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        launch(block = block).invokeOnCompletion { e ->
            Handler(Looper.getMainLooper()).post { end(e) }
        }
        return this
    }

    private fun end(e: Throwable?) {
        lifecycle?.removeObserver(observer)
        onEnd?.invoke()
        if (e != null && e !is CancellationException) {
            val handler = onCatch
            if (handler != null) handler(e) else NetConfig.errorHandler.onError(e)
        }
        onFinally?.invoke(this, e)
    }

    fun catch(block: NetCoroutineScope.(Throwable) -> Unit): NetCoroutineScope {
        onCatch = block
        return this
    }

    fun finally(block: NetCoroutineScope.(Throwable?) -> Unit): NetCoroutineScope {
        onFinally = block
        return this
    }
}
