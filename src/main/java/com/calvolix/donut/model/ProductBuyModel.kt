/*
 * Purchase request holding a token, an eid and a quantity for each product id.
 */
package com.calvolix.donut.model

data class ProductBuyModel(
    val token: String,
    val shops: List<ProductShopModel>,
    val eid: Long
) {
    data class ProductShopModel(
        val id: Long,
        val num: Int,
    )
}
