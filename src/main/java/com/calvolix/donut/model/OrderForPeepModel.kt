/*
 * Holds one page of exchange orders decoded from JSON: page counters plus a list of item records
 * whose JSON keys map to Kotlin names through @SerialName. Each item extends BaseObservable so
 * data binding can watch it. Items also carry two mutable UI fields, downloadPercent and
 * isShowDelete, beside the decoded data.
 */
package com.calvolix.donut.model

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing content key decodes to an empty list, but total_page and current_page must be present.
 */
@Serializable
data class OrderForPeepModel(@SerialName("total_page")
                             val totalPage:Int,
                             @SerialName("current_page")
                             val currentPage:Int,
                             val content:List<OrderForPeepItemModel> = emptyList()
){
    /**
     * Fields with no default must be present in the JSON, or decoding fails; bid falls back to -1.
     */
    @Serializable
    data class OrderForPeepItemModel(
            val id:Long,
            //物流订单号
            @SerialName("express_num")
            val expressOrderNo:String = "",
            val address:String = "",
            val phone:String = "",
            //玩偶标题
            val title:String,
            //玩偶封面
            val cover:String,
            //玩偶价格
            @SerialName("ttq")
            val price:Int,
            //物流费用
            @SerialName("e_ttq")
            val deliveryPrice:Int,
            //合计支付甜甜圈
            @SerialName("all_ttq")
            val totalPrice:Int,
            //物流配送
            @SerialName("ename")
            val deliveryName:String = "",
            //状态
            val state:String,
            //戳爆id
            val aid:Long,
            //购物车订单标识id
            val bid:Long = -1,
            //购买时间
            @SerialName("buy_time")
            private val buyTime:Long,
            //购买数量
            @SerialName("buy_num")
            private val buyCount:Int,
            //收货人信息
            val tel:String ="",
            val consignee:String ="",
            val zip:String ="",
            val oid:String = "",
            val name:String? = "",
            val shop_num:Int = 0,
            val type: Int,
            val width: Double = 0.0,
            val height: Double = 0.0,
            val is_zip: Int,
            var downloadPercent:Int = 0,
            var isShowDelete:Boolean = false,
            ):BaseObservable(){
        /**
         * A price of 50 gives "50甜甜圈 ", then the formatted purchase date, then "兑换".
         */
        fun timeAndPrice():String{
            return "${price}甜甜圈 ${buyTime()}兑换"
        }

        // buyTime is in seconds
        private fun buyTime():String{
            // Multiplying by 1000 turns seconds into the milliseconds millis2String expects, done
            // in Long so it cannot overflow Int.
            return TimeUtils.millis2String(buyTime * 1000,"yyyy-MM-dd")
        }
    }
}
