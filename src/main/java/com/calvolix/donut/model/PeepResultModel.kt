/*
 * Serializable result record: a code, message and time, plus optional string data.
 */
package com.calvolix.donut.model

import kotlinx.serialization.Serializable

@Serializable
data class PeepResultModel(
    val code: Int,
    val msg: String,
    val time: String,
    val data: String?
)
