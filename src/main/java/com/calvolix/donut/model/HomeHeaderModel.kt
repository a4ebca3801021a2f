/*
 * Decodes a header payload whose item list is read from the JSON key on_sale.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeHeaderModel(
    @SerialName("on_sale")
    val soldData:List<HomeHeaderItemModel>
)
