/*
 * Layout lookup that returns the same layout id for every item and position.
 */
package com.calvolix.donut.ui.activity

internal class InterfaceLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
