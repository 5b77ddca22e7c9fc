package com.game.video.http.interceptor

/** The request/response logger of debug builds: OkHttp's own. */
typealias HttpLoggingInterceptor = okhttp3.logging.HttpLoggingInterceptor
