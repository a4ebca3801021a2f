/*
 * Boarding status as a closed pair of values, so a when over it can be exhaustive.
 */
package com.calvolix.donut.model

// 已登船、未登船
enum class BoardingType {
    HAVE_BOARDING,
    NOT_BOARDING
}
