/*
 * Carries a numeric code, message and time string, serializable through kotlinx.serialization.
 */
package com.calvolix.donut.model

import kotlinx.serialization.Serializable

@Serializable
data class ResultModel(
    val code: Int,
    val msg: String,
    val time: String
)
