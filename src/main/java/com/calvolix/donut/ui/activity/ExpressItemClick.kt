/*
 * Click handler for the express delivery list: it checks only the clicked option and then
 * recomputes the order total.
 */
package com.calvolix.donut.ui.activity

import com.drake.brv.BindingAdapter
import com.calvolix.donut.model.ExpressDeliveryModel

class ExpressItemClick(
    private val adapter: BindingAdapter,
    private val activity: MakeSureOrderActivity
) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Every item's flag is rewritten, so the earlier choice is cleared. A null models list
        // skips this step, but the total is still recalculated.
        adapter.models?.forEachIndexed { index, express ->
            (express as ExpressDeliveryModel.ExpressDeliveryItemModel).checked.set(index == holder.modelPosition)
        }
        activity.setTotalPrice()
    }
}
