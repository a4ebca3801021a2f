/*
 * Activity base that closes the soft keyboard when a touch starts outside the focused EditText,
 * then dispatches the event as usual.
 */
package com.calvolix.donut.ui.common.ui

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 全局切面点击收起键盘
 */
abstract class ClickToHideKeyBoardActivity<T : ViewDataBinding>(layoutResId: Int) :
    BaseActivity<T>(layoutResId) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v is EditText) {
                // Bounds are in window coordinates; for example, left 40 and width 200 give right
                // 240, and a tap at x 40 or x 240 counts as outside.
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + v.height
                val right = left + v.width
                // 点击位置在输入框之外时收起键盘
                if (ev.x <= left || ev.x >= right || ev.y <= top || ev.y >= bottom) {
                    KeyboardUtils.hideSoftInput(v)
                }
            }
        }
        // Any exception thrown during dispatch is swallowed, and the touch is reported as
        // unhandled.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (ex: Exception) {
            false
        }
    }

}
