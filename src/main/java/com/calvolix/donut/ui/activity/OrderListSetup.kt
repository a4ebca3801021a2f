/*
 * Configures the order list's adapter. It maps HomeItemZModel to one row layout, loads the order
 * list, wires the minus and plus buttons to their count handlers and attaches the row binder.
 */
package com.calvolix.donut.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.calvolix.donut.R
import com.calvolix.donut.model.HomeItemZModel
import java.lang.reflect.Modifier

internal class OrderListSetup(
    private val orderList: MutableList<HomeItemZModel>,
    private val activity: MakeSureOrderActivity,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models are registered separately from concrete model classes
        if (Modifier.isInterface(HomeItemZModel::class.java.modifiers)) {
            adapter.addInterfaceType(
                HomeItemZModel::class.java,
                InterfaceLayout(R.layout.item_make_sure_order)
            )
        } else {
            adapter.typePool[HomeItemZModel::class.java] =
                TypePoolLayout(R.layout.item_make_sure_order)
        }
        adapter.setModels(orderList)
        adapter.onFastClick(R.id.tvMinusCount, block = DecreaseCountClick(activity))
        adapter.onFastClick(R.id.tvPlusCount, block = IncreaseCountClick(activity))
        adapter.onBind(OrderItemBinder(activity))
    }

}
