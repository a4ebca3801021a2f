/*
 * Maps every item and position to the single layout it was built with.
 */
package com.calvolix.donut.ui.activity

class AddTypeLayoutFirst(private val layout: Int) :Function2<Any,Int,Int>{

    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
