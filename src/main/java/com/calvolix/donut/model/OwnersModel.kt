/*
 * Wraps the owner entries that sit under the JSON key content.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OwnersModel(
    @SerialName("content")
    val ownerData: List<OwnersItemModel>
)
