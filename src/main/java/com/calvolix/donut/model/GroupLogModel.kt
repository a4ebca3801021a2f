/*
 * A BRV group header that starts collapsed with hover enabled, keeps its child rows in itemSublist
 * and carries a time label.
 */
package com.calvolix.donut.model

import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover

class GroupLogModel : ItemExpand, ItemHover {

    override var itemExpand = false

    override var itemGroupPosition = 0

    override var itemSublist: List<Any?>? = null

    override var itemHover = true

    var time = ""

}
