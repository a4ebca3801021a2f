/*
 * Adapts two icon resource IDs and a title to the tab layout's CustomTabEntity interface,
 * returning each unchanged.
 */
package com.calvolix.donut.model

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    private val selectedIcon: Int,
    private val unSelectedIcon: Int,
    private val title: String = ""
) : CustomTabEntity {

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
