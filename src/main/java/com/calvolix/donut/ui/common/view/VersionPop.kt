/*
 * Centered popup that uses the no-cancel layout when hideCancel is true; otherwise it uses the
 * normal layout and wires tv_cancel to dismiss the popup.
 */
package com.calvolix.donut.ui.common.view

import android.content.Context
import android.widget.TextView
import com.calvolix.donut.R
import com.lxj.xpopup.core.CenterPopupView

class VersionPop(context: Context, private val hideCancel: Boolean = false) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        if (!hideCancel)
            findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
    }

    override fun getImplLayoutId(): Int =
        if (hideCancel) R.layout.pop_version_no_cancel else R.layout.pop_version

}
