// Replacement for BRV (not served here): a group model whose sublist rows follow it while expanded.
package com.drake.brv.item

interface ItemExpand {
    var itemExpand: Boolean
    var itemGroupPosition: Int
    var itemSublist: List<Any?>?
}
