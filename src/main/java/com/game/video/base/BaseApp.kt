package com.game.video.base

import android.app.Application

/**
 * Base of the app's Application: gives every class the application context.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        private lateinit var application: Application

        @JvmStatic
        fun getApplication(): Application = application
    }
}
