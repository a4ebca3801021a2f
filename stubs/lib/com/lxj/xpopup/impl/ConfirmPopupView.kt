// Replacement for XPopup's ConfirmPopupView (not served here): fills the app's confirm layout by id names, since
// a library cannot import the app's R; cancel and confirm dismiss, confirm then calls its listener.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView internal constructor(
    context: Context,
    private val bindLayoutId: Int,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelText: CharSequence?,
    private val confirmText: CharSequence?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean,
) : CenterPopupView(context) {

    /**
     * Returned as given, so 0 leaves no layout to inflate, while XPopup's ConfirmPopupView falls
     * back to its own confirm layout when this is 0.
     */
    override fun getImplLayoutId() = bindLayoutId

    override fun onCreate() {
        super.onCreate()
        text("tv_title", title)
        text("tv_content", content)
        text("tv_cancel", cancelText)?.apply {
            if (isHideCancel) visibility = View.GONE
            setOnClickListener { dismiss(); cancelListener?.onCancel() }
        }
        text("tv_confirm", confirmText)?.setOnClickListener { dismiss(); confirmListener?.onConfirm() }
    }

    /** The TextView named [name] in the layout, given [value] unless it is empty. */
    private fun text(name: String, value: CharSequence?): TextView? =
        findViewById<TextView?>(context.resources.getIdentifier(name, "id", context.packageName))?.also {
            if (!value.isNullOrEmpty()) it.text = value
        }
}
