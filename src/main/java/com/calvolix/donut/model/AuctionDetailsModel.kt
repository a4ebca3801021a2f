/*
 * Serializable data classes that hold one auction's details and its list of entries, so
 * kotlinx.serialization can map them to and from text.
 */
package com.calvolix.donut.model

import kotlinx.serialization.Serializable

/**
 * Input without offer_arr or joinlist still decodes, because both default to empty lists; every
 * other property is required.
 */
@Serializable
data class AuctionDetailsModel(
        val id: Long,
        val end_time: Long,
        val sta: String,
        val title: String,
        val images: List<String>,
        val name: String,
        val face: String,
        val f_price: String,
        val offer_arr: List<Int> = emptyList(),
        val joinlist: List<JoinAuctionModel> = emptyList()) {

    /**
     * Each element of joinlist decodes into this type; none of its properties has a default, so
     * all must be present.
     */
    @Serializable
    data class JoinAuctionModel(
            val id: Long,
            val phone: String,
            val price: String,
            val auction_id: Long,
            val crtime: Long,
            val sta: String,
            val mid: Long
    )
}
