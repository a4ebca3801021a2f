/*
 * Auction list entry that data binding can observe and that carries its adapter position; the
 * private prices are shown only through one combined label.
 */
package com.calvolix.donut.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import com.drake.net.time.Interval

data class AuctionItemModelNoSerializableAnnotation(
    val id: Long,
    val sid: Long,
    private val f_price: String,        // 起拍价
    private val t_price: String,        // 成交价 / 当前竞拍价
    val end_time: Long,
    var sta: String,            // 状态 "0" 时显示当前价，否则显示成交价
    val crtime: Long,
    val face: String,
    val name: String,
    val litpic: String,
    val title: String,
    val success_name: String?,
    override var itemPosition: Int,
    var interval: Interval? = null

) : BaseObservable(),ItemPosition{


    fun auctionPriceStr():String{
        // The second label reads 当前价 only when sta equals "0" and 成交价 otherwise; e.g. f_price 100,
        // t_price 150, sta "0" give 起拍价：100  当前价：150.
        return "起拍价：$f_price" + "  " +(if (sta=="0") "当前价" else  "成交价") +"："+"$t_price"
    }
}
