// Replacement for Android-PickerView's OptionsPickerView (not served here): a dialog with three linked
// NumberPickers (a level's items depend on the choices above it) and a confirm button that hands back the indexes.
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData

class OptionsPickerView<T> internal constructor(
    private val context: Context,
    private val listener: OnOptionsSelectListener,
    private val cyclic: BooleanArray,
) {
    private var dialog: AlertDialog? = null

    /** Level 2 items are per level 1 index, level 3 items per level 1 and level 2 index. */
    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        val pickers = List(3) { NumberPicker(context).apply { wrapSelectorWheel = cyclic[it] } }
        val (p1, p2, p3) = pickers
        fun fill3() = fill(p3, options3Items?.getOrNull(p1.value)?.getOrNull(p2.value))
        fun fill2() { fill(p2, options2Items?.getOrNull(p1.value)); fill3() }
        fill(p1, options1Items)
        fill2()
        p1.setOnValueChangedListener { _, _, _ -> fill2() }
        p2.setOnValueChangedListener { _, _, _ -> fill3() }
        val row = LinearLayout(context)
        pickers.forEach { row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        // An AlertDialog of NumberPickers; the library's picker is a panel of WheelViews laid over
        // the activity's content unless set to show as a dialog.
        dialog = AlertDialog.Builder(context)
            .setView(row)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> listener.onOptionsSelect(p1.value, p2.value, p3.value, null) }
            .create()
    }

    fun show() {
        dialog?.show()
    }

    /** Shows [items] (labels from IPickerViewData, else toString) in [picker], from the first. */
    private fun fill(picker: NumberPicker, items: List<T>?) {
        val labels = items.orEmpty().map { (it as? IPickerViewData)?.pickerViewText ?: it.toString() }
        picker.displayedValues = null // the old labels may be fewer than the new range
        picker.minValue = 0
        picker.maxValue = maxOf(labels.size - 1, 0)
        picker.displayedValues = labels.ifEmpty { listOf("") }.toTypedArray()
        picker.value = 0
    }
}
