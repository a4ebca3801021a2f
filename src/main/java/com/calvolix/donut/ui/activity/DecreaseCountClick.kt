/*
 * Handles a tap on an order row's minus button by lowering the row model's count by one, never
 * below 1. It then refreshes the row and recalculates the activity's total price.
 */
package com.calvolix.donut.ui.activity

import com.drake.brv.BindingAdapter
import com.calvolix.donut.model.HomeItemZModel
import kotlin.math.max

internal class DecreaseCountClick(private val activity: MakeSureOrderActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val homeItemZModel = holder.getModel<HomeItemZModel>()
        homeItemZModel.shopCarCount = homeItemZModel.shopCarCount - 1
        homeItemZModel.shopCarCount = max(1, homeItemZModel.shopCarCount)
        homeItemZModel.notifyChange()
        activity.setTotalPrice()
    }

}
