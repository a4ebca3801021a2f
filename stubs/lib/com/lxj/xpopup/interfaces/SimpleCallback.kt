// Replacement for XPopup's SimpleCallback (not served here): hooks into a popup's life.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

/**
 * Only onCreated exists, while XPopup's SimpleCallback also has hooks such as onShow and
 * onDismiss.
 */
open class SimpleCallback {
    /** Called once, when the popup's views exist (at its first show). */
    open fun onCreated(popupView: BasePopupView?) {}
}
