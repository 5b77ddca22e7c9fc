/*
 * Starts the app process and keeps app-wide state. onCreate sets the static references first, then
 * creates a new AesKey and the ActivityStack, follows which activity is in front, writes the
 * stored device values, and only then sets up the utility library and Api. That order means the
 * stored values already exist when the network is set up. adReport sends its request in the
 * background and throws away any failure.
 */
package com.game.video

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import com.drake.net.Post
import com.game.video.base.ActivityStack
import com.game.video.base.BaseApp
import com.game.video.global.GlobalConfigs
import com.game.video.http.Api
import com.game.video.utils.ChannelReaderUtil
import com.game.video.utils.MmkvUtils
import com.game.video.utils.encrypt.AesKey
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID

/**
 * The application: keeps the session key and the open screens, stores the device values the
 * request headers carry, and sets up the network.
 */
class App : BaseApp() {

    /**
     * A new key object is made on every process start in onCreate, so it is null only before
     * onCreate runs.
     */
    var aesKey: AesKey? = null

    /**
     * Holds the last resumed activity. A paused or stopped activity stays here until it is
     * destroyed.
     */
    private var current: Activity? = null

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so code called later in onCreate can read instance and app.
        instance = this
        app = this
        aesKey = AesKey()
        mActivityStack = ActivityStack()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) { current = activity }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                mActivityStack?.removeActivity(activity)
                // Cleared only when the destroyed activity is the current one, so a newer resumed
                // activity is kept.
                if (current == activity) current = null
            }
        })
        initDeviceValues()
        com.blankj.utilcode.util.Utils.init(this)
        Api.initialize(this, GlobalConfigs.API_HOST)
    }

    /** The values HeaderInterceptor and the login bodies read, made once per install. */
    private fun initDeviceValues() {
        // Each key is written only while it is empty, so the values made on first start stay the
        // same across restarts. The fallback channel is used when the APK path is null or the
        // channel read from it is empty.
        if (MmkvUtils.getString("channel").isNullOrEmpty()) {
            val apkChannel = ChannelReaderUtil.getApkPath(this)?.let { ChannelReaderUtil.getChannel(it) }
            MmkvUtils.put("channel", if (apkChannel.isNullOrEmpty()) "JRTT_default" else apkChannel)
        }
        if (MmkvUtils.getString("device.info").isNullOrEmpty()) {
            // A null ANDROID_ID is stored as an empty string, and IMEI and OAID are always stored
            // empty.
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            MmkvUtils.put("device.info", JSONObject().put("IMEI", "").put("OAID", "").put("AndroidID", androidId).toString())
        }
        if (MmkvUtils.getString("tdid").isNullOrEmpty()) MmkvUtils.put("tdid", UUID.randomUUID().toString())
        if (MmkvUtils.getString("rykey").isNullOrEmpty()) MmkvUtils.put("rykey", UUID.randomUUID().toString())
    }

    fun currentActivity(): Activity? = current

    /** Tells the server that a reward video was shown ("inner": in the app, "outer": the outer ad). */
    fun adReport(type: String) {
        // GlobalScope is not tied to any activity, and runCatching drops network errors, so the
        // caller never learns whether the report was sent.
        GlobalScope.launch {
            runCatching {
                // Only "outer" picks AD_SHOW_O_REPORT. "inner" and any other value go to
                // AD_SHOW_REPORT, and the type is sent as given.
                Post<String>(if (type == "outer") Api.AD_SHOW_O_REPORT else Api.AD_SHOW_REPORT) { json("type" to type) }.await()
            }
        }
    }

    companion object {
        /**
         * Java callers see the getter as instance().
         */
        @get:JvmName("instance")
        lateinit var instance: App
            private set

        lateinit var app: Application
            private set

        var mActivityStack: ActivityStack? = null

        /**
         * Reading this before onCreate sets instance throws an
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getInstance(): App = instance
    }
}
