/*
 * Defines the two owner categories as plain constants without fields.
 */
package com.calvolix.donut.model

enum class OwnersType {
    /**
     * 个人
     */
    INDIVIDUAL,

    /**
     * 机构
     */
    AGENCY
}
