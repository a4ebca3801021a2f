/*
 * Holds a serializable list of custom orders, where each item turns raw server strings and
 * epoch-second timestamps into display text for data binding. The item's status and its public
 * switch decide most of the output: whether a tracking number, a photo grid, the price, a date or
 * a sharing message is shown.
 */
package com.calvolix.donut.model

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class CustomizeOrderModel(val content: List<CustomizeItemOrderModel>) {

    /**
     * Prices arrive as strings and are parsed only when a method needs them, while downloadPercent
     * is client-side state that starts at 0.
     */
    @Serializable
    data class CustomizeItemOrderModel(

        val id: Long,
        val phone: String = "",
        val tcid: String,
        private val images: List<String>?,
        val status: String,
        var switch: String,// "1" means the work is public
        private val price: String,
        val count_price: String,
        val profit_price: String,
        val enumber: String?,
        val zip: String = "",
        val resources_count: String,
        val crtime: Long,
        val good: Int = 0,
        val is_delivery: String,
        val eprice: String?,
        val success_time: Long,
        val name: String,
        val fieldlist: List<ShootingTypeModel>,
        var downloadPercent: Int = 0
    ) : BaseObservable() {

        fun enumberStr(): String {
            return if (enumber.isNullOrEmpty()) {
                "请等待发货"
            } else {
                enumber
            }
        }

        /**
         * Unfinished orders get nine placeholder cells. Finished orders show up to eight images
         * plus a ninth cell labelled by the switch, so 12 images become 8 + 1 = 9 cells. Null or
         * empty images give an empty list.
         */
        fun getImages(): List<HomeItemModel.HomeItemPhoto> {
            return if (status != "已完成") {
                val data = mutableListOf<HomeItemModel.HomeItemPhoto>()
                repeat(9) {
                    data.add(HomeItemModel.HomeItemPhoto("", false, "制作中"))
                }
                data

            } else {
                val data = images?.map {
                    HomeItemModel.HomeItemPhoto(it, false, "")
                }
                if (data.isNullOrEmpty()) {
                    emptyList()
                } else {
                    val lastData: MutableList<HomeItemModel.HomeItemPhoto> = data.take(8).toMutableList()
                    lastData.add(
                        HomeItemModel.HomeItemPhoto("", false, if (switch == "1") "已公开" else "设置公开")
                    )
                    lastData
                }

            }
        }

        // count_price minus eprice (empty eprice counts as 0), followed by the name
        fun priceAndOwner(): String {
            // BigDecimal keeps decimal values exact, so "10.5" minus "2" yields "8.5". A
            // non-numeric count_price or eprice throws.
            val price = BigDecimal(count_price).subtract(BigDecimal(if (eprice.isNullOrEmpty()) "0" else eprice))
            return "$price" + "甜甜圈 " + "对象：" + name
        }

        /**
         * Timestamps are in seconds, hence the ×1000. A success_time of 0 falls back to the
         * creation time, and any exception yields "".
         */
        fun getRealTime(): String {
            return try {
                if (success_time == 0L) {
                    TimeUtils.millis2String(crtime * 1000, "yyyy-MM-dd") ?: ""
                } else {
                    TimeUtils.millis2String(success_time * 1000, "yyyy-MM-dd") ?: ""
                }
            } catch (e: Exception) {
                ""
            }
        }

        fun price(): String {
            return if (status == "已完成") {
                "${price}个"
            } else {
                "制作中"
            }
        }

        /**
         * The switch is checked before status, so a public order gets the first message regardless
         * of status.
         */
        fun share(): String {
            return if (switch == "1") {
                "已公开，公开作品每一次偷看都可获得${profit_price}个甜甜圈分成"
            } else if (status == "已完成") {
                "已完成，公开作品每一次偷看都可获得${profit_price}个甜甜圈分成"
            } else {
                "请耐心等待，制作周期约为7天"
            }
        }


        @Serializable
        data class ShootingTypeModel(
            val name: String,
            val price: String,
            val sta: Int,
        )
    }
}
