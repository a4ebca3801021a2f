/*
 * Configures a list divider decoration to draw the divider_horizontal_16dp drawable.
 */
package com.calvolix.donut.ui.activity

import com.drake.brv.DefaultDecoration
import com.calvolix.donut.R

object DividerSetup : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDrawable(R.drawable.divider_horizontal_16dp)
    }

}
