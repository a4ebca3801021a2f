// Replacement for BRV (not served here): marks a model as a hovering (sticky) row.
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}
