/*
 * Serializable log data grouped by date, each group listing entries whose crtime string holds
 * epoch seconds that timeStr formats for display.
 */
package com.calvolix.donut.model

import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class LogModel(
    val content: List<LogItemModel>?
) {
    @Serializable
    data class LogItemModel(
        val date: String,
        val arr: List<LogItemDetailsModel>?
    ) {
        @Serializable
        data class LogItemDetailsModel(
            val id: Long,
            val money: String,
            val phone: String,
            val introduce: String,
            val crtime: String
        ) {
            fun timeStr(): String {
                return try {
                    // crtime is read as seconds and multiplied to milliseconds, so "1700000000"
                    // becomes 1700000000000 before formatting as day plus hour:minute; a
                    // non-numeric crtime makes toLong throw, giving an empty string.
                    TimeUtils.millis2String(crtime.toLong() * 1000, "dd日HH:mm")
                } catch (e: Exception) {
                    ""
                }
            }
        }
    }
}
