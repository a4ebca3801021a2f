/*
 * Describes one owner entry decoded from JSON through kotlinx.serialization.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys buy_num and mcount fill hasSoldCount and buyCount.
 */
@Serializable
data class OwnersItemModel(
    val id: Long,
    val face: String,
    val name: String,
    val label: String,
    @SerialName("buy_num")
    val hasSoldCount: Int,
    @SerialName("mcount")
    val buyCount: Int,
)
