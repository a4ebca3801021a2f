/*
 * Holds one page of works decoded from JSON, with paging counters and a list of items that extend
 * BaseObservable for data binding, plus helpers that turn each item's raw timestamp and price into
 * display text.
 */
package com.calvolix.donut.model

import androidx.databinding.BaseObservable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomWorksModel(
    val content: List<WorksModel>,
    @SerialName("total_page") val totalPage: Int,
    @SerialName("current_page") val currentPage: Int
) {
    /**
     * Properties with defaults, such as title, images, zip and downloadPercent, may be absent from
     * the JSON; the other properties are required for decoding.
     */
    @Serializable
    data class WorksModel(
        val id: Long,
        val title: String = "",
        val images: List<String> = listOf(),
        val switch: String,
        val eprice: String,
        val price: Int,
        val count_price: String,
        var zip: String = "",
        val resources_count: String,
        @SerialName("success_time") private val successTime: String,
        var good: Int,
        var buyshopImg: Int,
        val phone: String,
        var is_buy: String,
        val fieldlist: List<CustomizeOrderModel.CustomizeItemOrderModel.ShootingTypeModel>?,
        var downloadPercent: Int=0
    ):BaseObservable(){
        fun successTime():String{
            return try {
                // Reads successTime as seconds and multiplies by 1000 for milliseconds before
                // formatting in the default time zone.
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(successTime.toLong()*1000)?:"0000-00-00"
            }catch (e:Exception){
                "0000-00-00"
            }
        }
        fun priceStr(): String {
            // Appends a fixed suffix to the integer price, so 5 becomes "5" followed by that
            // character.
            return price.toString() + "\u4e2a"
        }
    }
}
