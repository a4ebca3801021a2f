/*
 * Decodes one page of home items, mapping the JSON keys total_page and current_page onto the
 * paging fields.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeModel(
    val content: List<HomeItemModel>,

    @SerialName("total_page")
    val totalPage:Int,

    @SerialName("current_page")
    val currentPage:Int
)
