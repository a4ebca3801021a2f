/*
 * Holds an owner profile decoded by kotlinx.serialization, mapping short JSON keys onto readable
 * properties.
 */
package com.calvolix.donut.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs all fifteen keys; donutCount is private and reaches
 * callers only through getDonutCount, which turns 5 into "+5".
 */
@Serializable
data class OwnerInfoModel(
    val id: Long,
    val name: String,
    val label: String,
    val phone: String,
    val face: String,
    /** 甜甜圈数 */
    @SerialName("ttq") private val donutCount: Int,
    /** 购票数 */
    @SerialName("buy_num") val buyNum: Int,
    @SerialName("bg_img") val backgroundImg: String,
    /** 经济舱飞行次数 */
    @SerialName("jjc") val economyClassCount: Int,
    /** 商务舱飞行次数 */
    @SerialName("swc") val businessClassCount: Int,
    /** 头等舱飞行次数 */
    @SerialName("tdc") val firstClassCount: Int,
    /** 登机币数 */
    @SerialName("djp") val boardingCheckCount: Int,
    /** 动态数 */
    @SerialName("acount") val dynamicCount: Int,
    /** 签到状态 */
    @SerialName("m_sta") val checkInState: String,
    /** 登机电话 */
    @SerialName("m_phone") val checkInPhone: String,
) {

    /** 甜甜圈数文案，带 + 前缀 */
    fun getDonutCount(): String = "+" + donutCount
}
