/*
 * Decodes a boarding payload of member items and tier levels, mapping the JSON key "lavel" onto
 * each level field, and derives display text and colors from a tier's name. The getter-only
 * properties have no backing field, so they are not serialized.
 */
package com.calvolix.donut.model

import android.graphics.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BoardingModel(
    val content: List<BoardingItemModel>,
    @SerialName("lavel")
    val level: List<BoardingLevelModel>
){

    data class TheLevelThatModel(
        val level: List<BoardingLevelModel>
    )

    /**
     * Wraps the whole level list in one single-element list.
     */
    val boardingLevel: List<TheLevelThatModel>
        get() = listOf(
            TheLevelThatModel(level)
        )

    @Serializable
    data class BoardingItemModel(
        val bid: Long = -1,
        val id: Long = -1,
        val face: String,
        val name: String,
        val label: String,
        @SerialName("lavel")
        val level: BoardingLevelModel? = null,
        val money: String = ""
    ){
        val levelString: String
            get() {
                // An item decoded without a level shows the fixed fallback text.
                return level?.name ?: "还未登机"
            }
    }

    @Serializable
    data class BoardingLevelModel(
        val id: Long, val name: String, val min: Int, val max: Int){
        val levelThatString: String
            get() {
                // The first named tier is open-ended, so min 1000 gives "1000+"; any other tier
                // gives "min-max", such as "100-999".
                val thatString = when (name) {
                    "头等舱" -> "$min+"
                    else -> "$min-$max"
                }
                return  "$name\n$thatString"
            }
        val levelThatColor: Int
            get() {
                // Two tier names get fixed colors; any other name falls back to grey.
                return when (name) {
                    "头等舱" -> Color.parseColor("#ff006e")
                    "商务舱" -> Color.parseColor("#007bff")
                    else -> Color.parseColor("#b7b9cc")
                }
            }
    }
}
