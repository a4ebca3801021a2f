/*
 * Decodes a paged order list from JSON with kotlinx.serialization into a page wrapper, its orders
 * and each order's goods lines. Orders extend BaseObservable for data binding and build their
 * display text from the decoded fields.
 */
package com.calvolix.donut.model

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 处理订单数据模型
 *
 */
@Serializable
data class OrderForGoodsZModel(
  @SerialName("total_page")
  val totalPage: Int,
  @SerialName("current_page")
  val currentPage: Int,
  val content: List<OrderForGoodsItemZModel> = emptyList()
) {
  /**
   * downloadPercent and isShowDelete are mutable view state; they default to 0 and false when the
   * payload omits them.
   */
  @Serializable
  data class OrderForGoodsItemZModel(
    val id: Long,
    @SerialName("e_ttq")
    val deliveryPrice: Int,
    @SerialName("all_ttq")
    val totalPrice: Int,
    @SerialName("ename")
    val deliveryName: String,
    val state: String,
    @SerialName("buy_time")
    private val buyTime: Long,
    val content: List<ItemZModel>,
    @SerialName("express_num")
    val expressOrderNo: String? = "",
    val title: String? = "",
    val cover: String? = "",
    val ttq: String? = "",
    val aid: Long? = -1,
    private val buy_num: Int? = 1,
    val zip: String = "",
    val name: String? = "",
    val width: Double? = 1.0,
    val height: Double? = 1.0,
    val is_zip: Int? =0,
    var downloadPercent: Int = 0,
    var isShowDelete: Boolean = false
  ) : BaseObservable() {
    fun totalStr(): String = "含快递费" + deliveryPrice + "元 订单总额¥" + totalPrice + "元"
    /**
     * Nullable name and buy_num are concatenated as-is, so a null shows as the text null.
     */
    fun buyCount(): String = name + " " + buy_num + "件 " + deliveryName
    /**
     * The total price is shown as a count of 甜甜圈, followed by the purchase date formatted by
     * buyTime().
     */
    fun timeAndPrice(): String = totalPrice.toString() + "甜甜圈 " + buyTime() + "兑换"
    /**
     * buyTime is taken as seconds and scaled to milliseconds, so 86400 becomes 86400000.
     */
    private fun buyTime(): String = TimeUtils.millis2String(buyTime * 1000, "yyyy-MM-dd")
    @Serializable
    data class ItemZModel(
      val id: Long,
      val num: String,
      val litpic: String,
      val price: String,
      val title: String
    ) {
      fun priceStr(): String = "¥$price"
      fun numStr(): String = "数量: $num"
    }
  }
}
