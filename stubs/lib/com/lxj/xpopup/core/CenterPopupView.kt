// Replacement for XPopup's CenterPopupView (not served here): a popup whose content is the layout getImplLayoutId().
package com.lxj.xpopup.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class CenterPopupView(context: Context) : BasePopupView(context) {
    protected open fun getImplLayoutId(): Int = 0

    override fun createContent(parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), parent, false)
}
