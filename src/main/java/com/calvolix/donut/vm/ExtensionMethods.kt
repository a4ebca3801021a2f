/*
 * Adds an iOS-style confirm dialog shortcut that forwards to XPopup's asConfirm and picks a
 * confirm-only layout when cancel is hidden.
 */
package com.calvolix.donut.vm

import com.calvolix.donut.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

fun XPopup.Builder.asIosConfirm(content:String,confirmBtnText:String ="",cancelBtnText: String ="",isHideCancel:Boolean=false, title:String="",onConfirmListener: OnConfirmListener? = null):ConfirmPopupView{
    // Title goes first and cancel text comes before confirm text, unlike this function's parameter
    // order.
    return this.asConfirm(title,content,cancelBtnText,confirmBtnText,onConfirmListener,null,isHideCancel,
        if (isHideCancel) R.layout.pop_confirm_ios_only_confirm else R.layout.pop_confirm_ios)
}
