/*
 * Maps a JSON payload whose keys content, dtdt and TaskHallInfo feed renamed properties; those
 * three may be null, but writing has no default, so decoding fails when it is missing.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomizeModel(
    @SerialName("content") val shootingOwnerList: List<ShootingOwnerModel>?,
    @SerialName("dtdt") val hallDynamicList: List<HallDynamicModel>?,
    @SerialName("TaskHallInfo") val hallInfo: HallDynamicInfoModel?,
    val writing: String
) {

    @Serializable
    data class HallDynamicModel(
        val id: Long,
        val phone: String,
        val content: String,
        val type: Int,
        val crtime: Long
    )

    @Serializable
    data class HallDynamicInfoModel(
        val wz: Int,
        val ttq: Int,
        val hhr: Int,
    )

    /**
     * Every property lacks a default, so each key, including fieldlist, must appear when decoding;
     * implementing java.io.Serializable also allows Java serialization of owners and their types.
     */
    @Serializable
    data class ShootingOwnerModel(
        val id: Long,
        val phone: String,
        val price: String,
        val content: String,
        val fieldlist: List<ShootingTypeModel>,
        val eprice: String,
        val status: String,
        val crtime: Long,
        val face: String,
        val name: String,
        val wwc: Int,
        val ywc: Int,
        val bid: Long
    ) : java.io.Serializable {
        /**
         * Price "100" and content "abc" yield "100起 abc".
         */
        fun priceAndDesc() = "${price}起 $content"
        fun nameDe() = name
        /**
         * Nested type, so its serial name includes the enclosing class names.
         */
        @Serializable
        data class ShootingTypeModel(
            val name: String,
            val price: String
        ) : java.io.Serializable {
            // Selection state; serialized but not part of equals/hashCode/copy
            var isSelect: Boolean = false
        }
    }

}
