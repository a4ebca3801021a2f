/*
 * Serializable wrapper holding the recharge pay code as one string content field.
 */
package com.calvolix.donut.model

import kotlinx.serialization.Serializable

@Serializable
data class RechargePayCodeModel(
    val content: String
)
