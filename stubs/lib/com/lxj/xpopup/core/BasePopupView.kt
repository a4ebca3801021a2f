// Replacement for XPopup's BasePopupView (not served here): a full-screen dimmed layer over the activity's content,
// its content in the centre; a tap on the dim area or back dismisses it unless the builder said otherwise.
// Not itself a View: a View's findViewById returns T? here, and VersionPop uses the result as non-null.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.lxj.xpopup.interfaces.SimpleCallback

open class BasePopupView(protected val context: Context) {
    internal var dismissOnTouchOutside = true
    internal var dismissOnBackPressed = true
    internal var callback: SimpleCallback? = null
    private var created = false
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBack()
    }

    // A back key reaches the focused layer before the activity; it is taken even when it does not dismiss.
    private val layer = object : FrameLayout(context) {
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
            if (event.action == KeyEvent.ACTION_UP) onBack()
            return true
        }
    }

    val isShow: Boolean get() = layer.parent != null

    /** The view shown in the centre of [parent]; built once, at the first show. */
    protected open fun createContent(parent: ViewGroup): View? = null

    /** Called once the popup's views exist, before the callback's onCreated. */
    protected open fun onCreate() {}

    /** The view with [id] in the popup, or null (like a Java platform type, so callers may use `.` or `?.`). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewById(id: Int): T = layer.findViewById<View>(id) as T

    /**
     * Adds the layer at once, with no animation, and returns nothing, while XPopup's show animates
     * the popup in and returns it.
     */
    fun show() {
        if (isShow) return
        val activity = context as Activity
        if (!created) {
            created = true
            layer.setBackgroundColor(0x80000000.toInt())
            layer.setOnClickListener { if (dismissOnTouchOutside) dismiss() }
            createContent(layer)?.let {
                it.isClickable = true // taps on the content do not reach the dim area
                val params = it.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                layer.addView(it, params.apply { gravity = Gravity.CENTER })
            }
            onCreate()
            callback?.onCreated(this)
        }
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(layer, MATCH_PARENT, MATCH_PARENT)
        layer.isFocusableInTouchMode = true
        layer.requestFocus()
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backCallback)
    }

    fun dismiss() = dismissWith(null)

    /** Removes the popup, then runs [after]. */
    fun dismissWith(after: Runnable?) {
        // Removal has no animation, so [after] runs at once, while XPopup runs it only when its
        // dismiss animation has ended.
        if (!isShow) return
        backCallback.remove()
        (layer.parent as ViewGroup).removeView(layer)
        after?.run()
    }

    private fun onBack() {
        if (dismissOnBackPressed) dismiss()
    }
}
