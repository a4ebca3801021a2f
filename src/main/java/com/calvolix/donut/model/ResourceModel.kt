/*
 * Holds one URL string, serializable through kotlinx.serialization.
 */
package com.calvolix.donut.model

import kotlinx.serialization.Serializable

@Serializable
data class ResourceModel(val url: String)
