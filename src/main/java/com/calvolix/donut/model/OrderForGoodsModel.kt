/*
 * Describes one page of goods orders decoded with kotlinx.serialization, with SerialName mapping
 * the data's keys onto Kotlin names, and builds the display text for each order. Items extend
 * BaseObservable for data binding.
 */
package com.calvolix.donut.model

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderForGoodsModel(
    @SerialName("total_page") val totalPage: Int,
    @SerialName("current_page") val currentPage: Int,
    val content: List<OrderForGoodsItemModel> = emptyList<OrderForGoodsItemModel>()
) {

    @Serializable
    data class OrderForGoodsItemModel(
        val id: Long,
        @SerialName("express_num") val expressOrderNo: String,
        val title: String,
        val cover: String,
        val ttq: String,
        @SerialName("e_ttq") val deliveryPrice: Int,
        val aid: Long,
        @SerialName("all_ttq") val totalPrice: Int,
        @SerialName("ename") val deliveryName: String,
        val state: String,
        @SerialName("buy_time") private val buyTime: Long,
        private val buy_num: Int,
        val zip: String = "",
        val name: String,
        val width: Double,
        val height: Double,
        val is_zip: Int,
        var downloadPercent: Int = 0,
        var isShowDelete: Boolean = false): BaseObservable() {

        fun buyCount(): String {
            return "$name ${buy_num}件 $deliveryName"
        }

        fun timeAndPrice(): String {
            // Uses totalPrice, not ttq, so a totalPrice of 50 is shown as "50甜甜圈" followed by the
            // buy date.
            return "${totalPrice}甜甜圈 ${buyTime()}兑换"
        }

        // buyTime is in seconds
        private fun buyTime(): String {
            // Multiplying by 1000 turns seconds into the milliseconds TimeUtils expects, so 86400
            // becomes 86400000.
            return TimeUtils.millis2String(buyTime * 1000, "yyyy-MM-dd")
        }

    }
}
