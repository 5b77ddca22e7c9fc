// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Sees every request before it is built (set as NetConfig.requestInterceptor). */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
