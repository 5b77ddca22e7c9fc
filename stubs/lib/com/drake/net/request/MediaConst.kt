// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaConst {
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
}
