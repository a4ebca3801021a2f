/*
 * Holds one user's account and delivery data as a serializable, observable record with a derived
 * saved-address line.
 */
package com.calvolix.donut.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class UserModel(val id: Long, val name: String, val phone: String, val ttq: Int, val buy_num: Int, var address: String, var consignee: String, var tel: String, val token: String, var money: Int = 0, var orderNum: Int = 0) :
    BaseObservable() {
    /**
     * Joins address, consignee and tel after a fixed prefix only when all three are non-empty;
     * otherwise it yields an empty string.
     */
    val saveAddress: String
        get() = if (address.isNotEmpty() && consignee.isNotEmpty() && tel.isNotEmpty()) {
            "已保存地址: $address,$consignee,$tel"
        } else {
            ""
        }
}
