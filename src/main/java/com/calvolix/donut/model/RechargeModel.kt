/*
 * Serializable recharge list whose items carry id, name, ttq, price and an observable checked flag
 * for data binding.
 */
package com.calvolix.donut.model

import androidx.databinding.ObservableBoolean
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RechargeModel(
    val content: List<RechargeItemModel>
) {
    @Serializable
    data class RechargeItemModel(
        val id: Long,
        val name: String,
        val ttq: Int,
        val price: String,
        @Contextual var checked : ObservableBoolean = ObservableBoolean(false)
    )
}
