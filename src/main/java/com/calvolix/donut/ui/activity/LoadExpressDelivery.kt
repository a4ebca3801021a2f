/*
 * Fetches the express options on IO, checks only the first, appends each to expressDeliveryData,
 * shows them in rvExpressDelivery, then shows the payment list.
 */
package com.calvolix.donut.ui.activity

import com.drake.brv.utils.setModels
import com.drake.net.interfaces.NetDeferred
import com.calvolix.donut.model.expressDeliveryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun MakeSureOrderActivity.loadExpressDelivery(mainScope: CoroutineScope) {
    // SupervisorJob keeps a failure here from cancelling mainScope, though await still rethrows
    // it; null data or content reaches setModels as null.
    binding.rvExpressDelivery.setModels(NetDeferred(mainScope.async(Dispatchers.IO + SupervisorJob()) {
        setListenerExpressInfoGet("getExpressInfo", null, null)
    }).await().data?.content?.apply {
        // the first express option is checked by default
        forEachIndexed { index, expressDeliveryItemModel ->
            expressDeliveryItemModel.checked.set(index == 0)
            expressDeliveryData.add(expressDeliveryItemModel)
        }
    })
    showPayBottomList()
}
