// Replacement for BRV (not served here): a model told its position when its row is bound.
package com.drake.brv.item

interface ItemPosition {
    var itemPosition: Int
}
