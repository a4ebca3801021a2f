// Replacement for Net (com.drake.net, not served here): the result type travels on the okhttp Request as a tag, so the converter can read it back.
package com.drake.net.request

import okhttp3.Request
import kotlin.reflect.KType

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The type that setKType put on the request, or null. */
val Request.kType: KType?
    get() = tag(KType::class.java)
