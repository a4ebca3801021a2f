/*
 * Serializable wrapper whose content list holds auction entries, each carrying display fields and
 * a price kept as text.
 */
package com.calvolix.donut.model

import kotlinx.serialization.Serializable

@Serializable
data class AuctionExModel(
    val content: List<AuctionExItemModel>
) {
    /**
     * Property names such as bg_color are used as the serialized keys, since no SerialName
     * annotation renames them.
     */
    @Serializable
    data class AuctionExItemModel(
        val id: Long,
        val name: String,
        val image: String,
        val price: String,
        val bg_color: String,
        val frame_color: String
    )
}
