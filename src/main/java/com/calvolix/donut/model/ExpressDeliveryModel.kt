/*
 * Serializable list of delivery options, where each item's checked flag is observable so that
 * bound views react when it changes.
 */
package com.calvolix.donut.model

import androidx.databinding.ObservableBoolean
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ExpressDeliveryModel(
    val content: List<ExpressDeliveryItemModel> = listOf()
) {

    @Serializable
    data class ExpressDeliveryItemModel(
        val id: Long,
        val name: String,
        val price: String,
        val cover: String,
        @Contextual var checked: ObservableBoolean = ObservableBoolean(false)
    )
}
