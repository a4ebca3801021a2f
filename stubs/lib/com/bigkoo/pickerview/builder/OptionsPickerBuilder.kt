// Replacement for Android-PickerView's OptionsPickerBuilder (not served here).
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var cyclic = booleanArrayOf(false, false, false)

    /** Whether each column wraps around from its last item to its first. */
    fun setCyclic(cyclic1: Boolean, cyclic2: Boolean, cyclic3: Boolean) =
        apply { cyclic = booleanArrayOf(cyclic1, cyclic2, cyclic3) }

    fun <T> build() = OptionsPickerView<T>(context, listener, cyclic)
}
