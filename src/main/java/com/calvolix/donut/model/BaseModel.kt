/*
 * Serializable response envelope wrapping a typed data payload with code, message and time.
 */
package com.calvolix.donut.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseModel<T>(val code: Int, val msg: String, val time: String, val data: T)
