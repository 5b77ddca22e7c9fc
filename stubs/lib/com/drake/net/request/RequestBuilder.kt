// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.request

import kotlin.reflect.KType
import okhttp3.Request

/** Attaches the Kotlin type of the expected result as a tag, read back with tag(KType::class.java). */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
