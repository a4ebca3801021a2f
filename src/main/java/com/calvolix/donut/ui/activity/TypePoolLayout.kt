/*
 * Same-layout lookup stored as a type-pool entry, ignoring item and position.
 */
package com.calvolix.donut.ui.activity

internal class TypePoolLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }

}
