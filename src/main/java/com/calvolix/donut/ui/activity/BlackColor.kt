/*
 * Supplies the constant Color.BLACK wherever a color-returning function is expected.
 */
package com.calvolix.donut.ui.activity

import android.graphics.Color

object BlackColor : () -> Int {
    override fun invoke(): Int {
        return Color.BLACK
    }
}
