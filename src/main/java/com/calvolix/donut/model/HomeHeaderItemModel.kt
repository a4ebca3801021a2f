/*
 * Serializable record with prices, timestamps and a product list; helpers convert the integer
 * "24h" flag and count products.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeHeaderItemModel(
    val id: Long,
    val phone: String,
    val face: String,
    val name: String,
    val label: String,
    private var drop_price: Int,
    var discount_price: Int,
    val crtime: Long,
    val uptime: Long,
    val a: List<ProductModel> = emptyList(),
    val shop_count: Int = 0,
    // Sent as "24h"; 1 means the item is from today
    @SerialName("24h")
    private val isToday: Int = 0
) {
    /**
     * True only for exactly 1; a missing "24h" defaults to 0, giving false.
     */
    fun isToday(): Boolean = isToday == 1

    /**
     * Returns 0 when the product list a is absent, since it defaults to empty.
     */
    fun areSoldCount(): Int = a.count()
}
