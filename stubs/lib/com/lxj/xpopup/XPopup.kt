// Replacement for XPopup (not served here): a builder for the confirm, loading and custom popups the app shows.
package com.lxj.xpopup

import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback

object XPopup {
    class Builder(private val context: Context) {
        private var touchOutside = true
        private var backPressed = true
        private var callback: SimpleCallback? = null

        fun dismissOnTouchOutside(value: Boolean) = apply { touchOutside = value }

        fun dismissOnBackPressed(value: Boolean) = apply { backPressed = value }

        /** The popups draw inside the activity's content, below the status bar, so this changes nothing. */
        fun isLightStatusBar(value: Boolean) = this

        fun setPopupCallback(callback: SimpleCallback) = apply { this.callback = callback }

        /** Empty texts keep the texts of the layout [bindLayoutId] (ids tv_title, tv_content, tv_cancel, tv_confirm). */
        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence?, confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean, bindLayoutId: Int
        ) = configure(
            ConfirmPopupView(context, bindLayoutId, title, content, cancelBtnText, confirmBtnText,
                confirmListener, cancelListener, isHideCancel)
        )

        /** A spinner in the centre. */
        fun asLoading(): BasePopupView = configure(object : BasePopupView(context) {
            // A bare ProgressBar with no text, while XPopup's asLoading returns a LoadingPopupView
            // built from its own layout.
            override fun createContent(parent: ViewGroup) = ProgressBar(context)
        })

        fun asCustom(popupView: BasePopupView) = configure(popupView)

        private fun <T : BasePopupView> configure(popup: T): T = popup.also {
            it.dismissOnTouchOutside = touchOutside
            it.dismissOnBackPressed = backPressed
            it.callback = callback
        }
    }
}
