/*
 * Base for list items that show a rank label and colour from their list position.
 */
package com.calvolix.donut.model

import android.graphics.Color

import com.drake.brv.item.ItemPosition

abstract class Ranking : ItemPosition {
    val rankingText: String
        get() {
            // Positions count from zero, so position 0 gives "NO.1".
            return "NO." + (1 + itemPosition).toString()
        }

    /**
     * Positions 0 to 2, the first three ranks, are highlighted; later ones are black.
     */
    val rankingColor: Int
        get() = if (itemPosition <= 2) Color.parseColor("#ee4e00") else Color.BLACK
}
