// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.request

enum class Method {
    GET,
    POST,
    PUT,
}
