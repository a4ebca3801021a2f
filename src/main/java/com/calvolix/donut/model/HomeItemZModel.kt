/*
 * Holds one home-list item decoded by kotlinx.serialization, extending BaseObservable for data
 * binding and implementing BRV's ItemPosition through the mutable itemPosition.
 */
package com.calvolix.donut.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults must be present in the JSON, while absent ones fall back, for
 * example shopCarCount 1, isCheck true and weight -1.
 */
@Serializable
data class HomeItemZModel(
       val id:Long,
       val type:Int,
       val title:String,
       @SerialName("litpic")
       val cover:String,
       val images:List<String> = emptyList(),
       @SerialName("crtime")
       private val createTime:Long,
       val phone:String,
       var good:Int,
       var stock:Int,
       val price:Int,
       @SerialName("img_count")
       val imageCount:String,
       @SerialName("lavel")
       val level:String = "",
       @SerialName("video_duration")
       val videoDuration:Int = 0,
       val width:Int,
       val height:Int,
       val weight:Int = -1,
       override var itemPosition:Int = 0,
       var shopCarCount:Int = 1,
       var isCheck : Boolean = true
) : BaseObservable() , java.io.Serializable,ItemPosition {

       /**
        * A price of 25 yields "¥ 25", with the integer shown unscaled and no decimals.
        */
       fun priceStr():String = "¥ $price"


}
