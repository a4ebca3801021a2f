/*
 * Widens the delivery logo in a list row to fifteen percent of the screen width each time it is
 * invoked on a view holder.
 */
package com.calvolix.donut.ui.activity

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.calvolix.donut.R

/**
 * 快递公司logo宽度设置
 */
object DeliveryImageWidthBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val imageView = holder.findView<ImageView>(R.id.ivDelivery)
        val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
        // For example, a 1080-pixel-wide screen gives 162 pixels, with the fraction truncated.
        layoutParams.width = (ScreenUtils.getScreenWidth() * 0.15f).toInt()
        imageView.layoutParams = layoutParams
    }
}
