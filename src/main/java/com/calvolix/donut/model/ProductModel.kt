/*
 * Serializable product record carrying a single string field, litpic.
 */
package com.calvolix.donut.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductModel(
    val litpic: String
)
