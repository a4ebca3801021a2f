/*
 * On a true value, copies consignee, tel and address from userInfo into the order screen, then
 * clears isUpdateAddress after three seconds.
 */
package com.calvolix.donut.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.calvolix.donut.model.isUpdateAddress
import com.calvolix.donut.model.userInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressCollector(private val activity: MakeSureOrderActivity):FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        LogUtils.d(value)
        if(value){
            activity.binding.tvConsignee.text = userInfo?.consignee
            activity.binding.tvTel.text = userInfo?.tel
            activity.binding.tvDetailAddress.text = userInfo?.address
            // The flag stays true during this wait, and false values are only logged.
            delay(3000)
            isUpdateAddress.value = false
        }
    }
}
