/*
 * Holds version data decoded by kotlinx.serialization, reading JSON keys downapk and downlink into
 * apk and h5Url.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent flags decode as false and an absent downlink as an empty string.
 */
@Serializable
data class VersionModel(
    val version: String,
    @SerialName("downapk")
    val apk: String,
    val briefing: String,
    val isForcedToUpgrade: Boolean = false,
    val isJumpToH5: Boolean = false,
    @SerialName("downlink")
    val h5Url: String = ""
)
