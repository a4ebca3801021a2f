/*
 * Handles a tap on an order row's plus button by raising the row model's count by one, capped at
 * the model's stock. It then refreshes the row and recalculates the activity's total price.
 */
package com.calvolix.donut.ui.activity

import com.drake.brv.BindingAdapter
import com.calvolix.donut.model.HomeItemZModel
import com.calvolix.donut.vm.asIosConfirm
import com.lxj.xpopup.XPopup
import kotlin.math.min

internal class IncreaseCountClick(private val activity: MakeSureOrderActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val homeItemZModel = holder.getModel<HomeItemZModel>()
        // With zero stock the count is left untouched and a dialog is shown instead, whose confirm
        // action closes the whole activity.
        if (homeItemZModel.stock == 0) {
            XPopup.Builder(activity).asIosConfirm(
                "没有库存了", "关闭", "", true,
            ) {
                activity.finish()
            }.show()
            return
        }
        val maxCount = homeItemZModel.stock
        homeItemZModel.shopCarCount = homeItemZModel.shopCarCount + 1
        homeItemZModel.shopCarCount = min(maxCount, homeItemZModel.shopCarCount)
        homeItemZModel.notifyChange()
        activity.setTotalPrice()
    }

}
