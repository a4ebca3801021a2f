/*
 * Decodes a page of HomeItemZModel entries in the same shape as HomeModel, with total_page and
 * current_page mapped.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeZModel(
    val content: List<HomeItemZModel>,

    @SerialName("total_page")
    val totalPage:Int,

    @SerialName("current_page")
    val currentPage:Int
)
