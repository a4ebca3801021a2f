/*
 * Holds one code tip record that kotlinx.serialization converts to and from serialized data.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so each key is required; jumpUrl uses key jump_url.
 */
@Serializable
data class CodeTipModel(
    val id: Long,
    val title: String,
    val optionA:String,
    val optionB: String,
    @SerialName("jump_url")
    val jumpUrl : String,
    val price: Int
)
