/*
 * Pairs a menu label with a drawable ID; both have defaults.
 */
package com.calvolix.donut.model

import com.calvolix.donut.R

data class UserMenuModel(
    val menuName: String = "",
    val icon: Int = R.drawable.ic_menu_order,
)
