/*
 * Describes one page of auction listings for kotlinx serialization: the items on the page plus the
 * total and current page numbers, each item carrying ids, prices, timing, status and display text.
 */
package com.calvolix.donut.model

import kotlinx.serialization.Serializable

/**
 * When the content key is absent it decodes as an empty list, but an explicit null still decodes
 * as null, so readers must handle both.
 */
@Serializable
data class AuctionModel(
    val content: List<AuctionItemModel>? = emptyList(),
    val total_page: Int,
    val current_page: Int,
) {
    /**
     * If t_price is absent from the input, it decodes as an empty string.
     */
    @Serializable
    data class AuctionItemModel(
        val id: Long,
        val sid: Long,
        val f_price: String,
        val t_price: String = "",
        val end_time: Long,
        val sta: String,
        val crtime: Long,
        val face: String,
        val name: String,
        val litpic: String,
        val title: String,
        val success_name: String?,
    )
}
