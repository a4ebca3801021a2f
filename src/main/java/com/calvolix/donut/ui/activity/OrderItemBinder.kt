/*
 * Styles each order row as it binds. It greys the plus or minus button when the displayed count
 * reaches stock or 1, highlights the stock number and strikes through the original price.
 */
package com.calvolix.donut.ui.activity

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.calvolix.donut.R
import com.calvolix.donut.model.HomeItemZModel

internal class OrderItemBinder(
    private val activity: MakeSureOrderActivity,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<HomeItemZModel>()
        // The count is read back from the row's tvCount text, falling back to 1 when parsing
        // throws, so button colours follow what the row displays.
        val currentCount = try {
            val countText = holder.findView<TextView>(R.id.tvCount).text.toString()
            Integer.parseInt(countText)
        } catch (e: Exception) {
            1
        }
        holder.findView<TextView>(R.id.tvPlusCount).setTextColor(
            if (currentCount >= model.stock) activity.colorGray else activity.colorBlack
        )
        holder.findView<TextView>(R.id.tvMinusCount).setTextColor(
            if (currentCount <= 1) activity.colorGray else activity.colorBlack
        )
        val tvBuyCount = holder.findView<TextView>(R.id.tvBuyCount)
        tvBuyCount.text =
            SpannableString(String.format("购买数量(库存%d件)", model.stock))
                .apply {
                    // The span starts one past the first marker character and ends before the
                    // second, so only the formatted stock number is coloured; for stock 12 that is
                    // the two digits.
                    setSpan(
                        ForegroundColorSpan(activity.colorRed),
                        indexOf("存") + 1,
                        indexOf("件"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

        val tvOldPrice = holder.findView<TextView>(R.id.tvOldPrice)
        tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        tvOldPrice.text = "原价:${model.price}"
    }
}
