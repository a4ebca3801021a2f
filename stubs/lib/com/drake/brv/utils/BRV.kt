// Replacement for BRV (not served here): the data-binding variable id that rows get their model through.
package com.drake.brv.utils

object BRV {
    var modelId = 0
}
