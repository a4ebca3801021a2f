// Replacement for BRV's RecyclerView helpers (not served here): layout managers, dividers, adapter setup
// and the adapter's models.
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

/** Adds a divider, by default lines across the list's direction. */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    val horizontalList = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
    addItemDecoration(DefaultDecoration(context).apply {
        orientation = if (horizontalList) DividerOrientation.VERTICAL else DividerOrientation.HORIZONTAL
        block()
    })
    return this
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val bindingAdapter = BindingAdapter()
    adapter = bindingAdapter
    bindingAdapter.block(this)
    return bindingAdapter
}

var RecyclerView.models: List<Any?>?
    get() = (adapter as? BindingAdapter)?.models
    set(value) {
        (adapter as BindingAdapter).models = value
    }

@JvmName("setModelList")
fun RecyclerView.setModels(list: List<Any?>?) {
    models = list
}
