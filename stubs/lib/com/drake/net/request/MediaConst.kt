// Replacement for Net (com.drake.net, not served here): media types for request bodies.
package com.drake.net.request

import okhttp3.MediaType.Companion.toMediaType

object MediaConst {
    val JSON = "application/json; charset=utf-8".toMediaType()
}
