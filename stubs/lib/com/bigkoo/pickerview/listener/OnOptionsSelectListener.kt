// Replacement for Android-PickerView's OnOptionsSelectListener (not served here).
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    /** The chosen index of each column; [v] is null here. */
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
