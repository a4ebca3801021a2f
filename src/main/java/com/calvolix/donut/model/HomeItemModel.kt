/*
 * Holds one home feed item decoded with kotlinx.serialization, where SerialName maps wire keys
 * such as litpic and crtime onto properties, and nested types carry the poster, purchase records
 * and per-image display data. The item is a BaseObservable for data binding and implements
 * ItemPosition so list code can store its index. Helper methods turn raw fields into display text:
 * a photo list with tips, a date, an interest count and a discount label.
 */
package com.calvolix.donut.model

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.item.ItemPosition
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeItemModel(
    val id: Long,
    val type: Int,
    val title: String,
    @SerialName("litpic")
    val cover: String,
    val images: List<String> = listOf(),
    val video: String,
    val body: String,
    @SerialName("crtime")
    private val createTime: Long,
    val phone: String,
    var good: Int,
    var stock: Int,
    val price: Int,
    @SerialName("img_count")
    val imageCount: String,
    val zip: String = "",
    @SerialName("lavel")
    val level: String = "",
    @SerialName("video_duration")
    val videoDuration: Int = 0,

    val discount_price: Int,

    /* 用户信息 */
    val user: HomeItemUserModel,

    /* 用户的购买信息 */
    val orders: List<HomeUserPurchase> = ArrayList(),

    var orderNum: Int = 0,

    val atype: String,

    var is_buy: String = "",
    val weight: Int = -1,
    /* 在数组中的 position */
    override var itemPosition: Int = 0,
    var downloadPercent: Int = 0,
    var requestVideoTime: Long = 0
) : BaseObservable(), java.io.Serializable, ItemPosition {

    @Serializable
    data class HomeItemUserModel(
        val id: Long,
        val name: String,
        val face: String,
        val label: String,
        private val drop_price: String
    ) : java.io.Serializable

    @Serializable
    data class HomeUserPurchase(
        private val phone: String,
        val all_ttq: Int,
        val buy_num: Int
    ) : java.io.Serializable {
        /**
         * Drops the first seven characters. A phone shorter than seven makes substring throw, so
         * the whole value is returned.
         */
        fun getPhone(): String {
            return try {
                phone.substring(7)
            } catch (e: Exception) {
                phone
            }
        }
    }

    @Serializable
    data class HomeItemPhoto(
        val path: String = "",
        val isSoldOut: Boolean,
        var tip: String = ""
    )

    /**
     * Each image becomes one entry, and every entry gets the same tip from getPhotoTip.
     */
    fun getPhotos(): List<HomeItemPhoto> {
        /**
         * With zero stock, images are marked sold out only when type is 4, and no placeholder is
         * appended.
         */
        if (stock == 0) {
            val photos = mutableListOf<HomeItemPhoto>()
            images.forEach {
                photos.add(HomeItemPhoto(it, type == 4, getPhotoTip(type, imageCount)))
            }
            return photos
        }

        val photos = mutableListOf<HomeItemPhoto>()
        images.forEach { photos.add(HomeItemPhoto(it, false, getPhotoTip(type, imageCount))) }


        if (photos.size > 0) {
            var count = 0
            // An imageCount that is not a whole number leaves count at 0, so nothing is appended.
            // For example, "3" adds one entry after the images.
            try {
                count = imageCount.toInt()
            } catch (e: Exception) {

            }
            // Appends an empty-path placeholder photo when imageCount is a positive number.
            if (count > 0) {
                photos.add(HomeItemPhoto("", false, getPhotoTip(type, imageCount)))
            }
        }

        return photos
    }


    private fun getPhotoTip(type: Int, assetsCount: String): String {
        // Type 5 with a non-empty level gets a tip showing the count and the level. Any other item
        // gets the fixed unlock text.
        return if (type == 5 && level != "") {
            "隐藏属性+${assetsCount}\n${level}专享"
        } else {
            "下单解锁\n隐藏属性"
        }
    }

    /**
     * crtime holds seconds, so it is scaled to milliseconds before being formatted as a date.
     */
    fun createTime(): String = TimeUtils.millis2String(createTime * 1000, "yyyy-MM-dd")

    fun inventoryCount(): String {
        // Only types 1, 2 and 3 show the good count. Every other type gets an empty string.
        return when (type) {

            1, 2, 3 -> "${good}人有想法"
            else -> ""
        }
    }


    fun discountPrice(): String {
        val salePrice = BigDecimal(discount_price.toString())
        val fullPrice = BigDecimal(price.toString())
        // The ratio is rounded to two places and then multiplied by ten, so the last digit is
        // always 0 and setScale(1) needs no rounding. For example, 75/100 becomes 0.75, then 7.50,
        // then "7.5折", while 80/100 gives 8.0, which is trimmed to "8折". A price of 0 makes divide
        // throw.
        val discount =
            salePrice.divide(fullPrice, 2, RoundingMode.HALF_UP).multiply(BigDecimal(10))
                .setScale(1)
        if (discount.toString().endsWith(".0")) {
            return "${"$discount".substring(0, "$discount".length - 2)}折"
        } else {
            return "${discount}折"
        }
    }

}
