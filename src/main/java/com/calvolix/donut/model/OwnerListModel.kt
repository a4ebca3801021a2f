/*
 * Deserializes a ranking list whose entries come in two shapes; each keeps its raw JSON counts
 * private and exposes them only as "+"-prefixed display strings.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OwnerListModel<T>(
    val content: List<T>
) {
    @Serializable
    data class OwnerListItemModel(
        val id: Long,
        val face: String,
        val name: String,
        private val ttq: String,
        val label: String,
        @SerialName("ck") private val passengersCount: String,
        override var itemPosition: Int = 0
    ) : Ranking() {

        /**
         * A value of "5" from the "ck" key becomes "+5乘客", with no space after the plus.
         */
        val boardingCheckCount: String
            get() = "+${passengersCount}乘客"

        val totalDonut: String
            get() = "+ ${ttq}甜甜圈"

    }

    @Serializable
    data class TheOwnerListItemModel(
        val name: String,
        @SerialName("buy_num") private val buyCount: Int,
        @SerialName("djb") private val boardingCheckCount: Int,
        override var itemPosition: Int = 0
    ) : Ranking() {

        /**
         * A buy_num of 3 gives "+ 3美物".
         */
        fun getBuyCount(): String = "+ ${buyCount}美物"

        /**
         * A djb of 2 gives "+2登机牌".
         */
        val boardingPassCount: String
            get() = "+$boardingCheckCount"+"登机牌"
    }
}
