// Replacement for Net (com.drake.net, not served here): coroutine scopes for requests; blocks run on the Main dispatcher unless given another.
package com.drake.net.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/** Not tied to any lifecycle. */
fun scopeNet(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = NetCoroutineScope(null, dispatcher).start(block)

/** Cancelled when the activity or fragment is destroyed. */
fun LifecycleOwner.scopeLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = NetCoroutineScope(lifecycle, dispatcher).start(block)

/**
 * Only forwards to scopeLife, so both give the same scope here. In Net, scopeLife returns a plain
 * AndroidScope while scopeNetLife returns a NetCoroutineScope, and LifecycleOwner.scopeLife also
 * takes the lifecycle event to cancel at.
 */
fun LifecycleOwner.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = scopeLife(dispatcher, block)

/** Cancelled when the view is detached from its window. */
fun View.scopeLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    val scope = NetCoroutineScope(null, dispatcher)
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) = scope.cancel()
    }
    addOnAttachStateChangeListener(listener)
    scope.onEnd = { removeOnAttachStateChangeListener(listener) }
    return scope.start(block)
}

fun View.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = scopeLife(dispatcher, block)

/**
 * Shows [dialog] (by default the one from NetConfig's dialog factory, if set) while the block runs and
 * dismisses it at the end; cancelling a cancelable dialog cancels the scope. Cancelled when the activity
 * is destroyed.
 */
fun FragmentActivity.scopeDialog(
    dialog: Dialog? = NetConfig.dialogFactory?.invoke(this),
    cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    val scope = NetCoroutineScope(lifecycle, dispatcher)
    if (dialog != null) {
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener { scope.cancel() }
        dialog.show()
        // A destroyed activity's windows are already gone.
        scope.onEnd = { if (!isDestroyed) dialog.dismiss() }
    }
    return scope.start(block)
}
