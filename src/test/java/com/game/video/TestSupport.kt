package com.game.video

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.drake.net.NetConfig
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.stub.ApiServer
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torsatia.v.game.wxapi.WXEntryActivity
import java.time.Duration
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers

/** The API stand-in of the whole test run; the app finds it through api.host, read when App starts. */
object TestServer {
    val api: ApiServer by lazy { ApiServer.start(0).also { System.setProperty("api.host", it.url()) } }
}

/** A test of the app: the API stand-in up before the app starts (App reads its api.host), and the host's part for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.api
        }
    }

    @Before
    fun host() = hostSetup()
}

/** The screens opened since they were last closed. */
private val opened = mutableListOf<Activity>()

/** Closes every screen opened so far (the last test's, or another phone's): their requests and receivers end with them. */
fun closeScreens() {
    opened.filterNot { it.isDestroyed }.forEach {
        runCatching { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }
        runCatching { it.windowManager.removeViewImmediate(it.window.decorView) }
    }
    opened.clear()
}

/**
 * The host's part for each test: the last test's screens closed, media the player can open, and frames drawn only
 * as the clock moves (the home screen runs endless animations, which would otherwise keep the main looper busy for ever).
 */
fun hostSetup() {
    closeScreens()
    RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { opened += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, -1) }
    ShadowChoreographer.setPaused(true)
}

/** Runs the main looper, its clock moving 20 ms a step, until [done] holds (a view not found yet: not yet); network answers arrive from other threads. */
fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // A view looked up with findId may not be on screen yet: that's "not yet".
        if (try { done() } catch (e: IllegalStateException) { false }) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what; on screen: ${visibleTexts()}" }
        Thread.sleep(20)
    }
}

/** A user waits a moment between two taps on the same view (the app drops taps within 500 ms). */
fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

/** Lets the main looper run a few frames (dialogs and pages appear with their first frame). */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** Every window on screen (activities, dialogs), top last. */
fun windows(): List<View> =
    ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown }

/** This view and every view below it. */
fun View.all(): List<View> =
    if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

/** The texts a user sees, window by window. */
fun visibleTexts(): List<String> = windows().flatMap { it.texts() }

/** The texts a user sees in this view (a window, a screen). */
fun View.texts(): List<String> = all().filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

/** Taps the visible view that shows [text]; the top window first. */
fun clickText(text: String) {
    val view = windows().reversed().asSequence().flatMap { it.all() }
        .firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        ?: error("no \"$text\" on screen: ${visibleTexts()}")
    view.performClick()
    settle()
}

/** Taps the visible view with id [id]; the top window first. */
fun clickId(id: Int) {
    findId<View>(id).performClick()
    settle()
}

/** The visible view with id [id] in the top window that has one. */
fun <V : View> findId(id: Int): V = windowWith(id).findViewById(id)

/** The top window that shows the view [id]: the dialog or screen of a step, whatever else shows the same texts. */
fun windowWith(id: Int): View =
    windows().lastOrNull { it.findViewById<View>(id)?.isShown == true } ?: error("no view ${id.toString(16)} on screen: ${visibleTexts()}")

/** The device's own phone number (none: null), which the one-tap login reads. */
fun setLineNumber(number: String?) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setLine1Number(number)
}

/** WeChat's side: the answer it hands to the app's WXEntryActivity after the user agreed ([code], its login code). */
fun weChatAnswers(code: String) {
    val content = "weixin://sendresp"
    val extras = Bundle().also { SendAuth.Resp().apply { this.code = code; errCode = 0 }.toBundle(it) }
    val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", 0)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0, "com.tencent.mm"))
        .putExtra("_wxapi_command_type", 1)
    Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
}

/** A user with phone [number] logs in from the launcher with the one-tap login; returns the home screen it opens. */
fun loginToHome(number: String): Activity {
    setLineNumber(number)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    clickText("同意")
    clickText("同意《隐私政策》《用户协议》")
    clickText("本机号码一键登录")
    waitFor("the home screen") { shadowOf(splash).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
    val home = openNext(splash)
    waitFor("the home feed") { visibleTexts().any { it.startsWith("答对数") } }
    // The home screen's other pages load too: their answers are in (no request running for a few steps) before a
    // test changes the server's side, so none of them lands late with what the server held before.
    var quiet = 0
    waitFor("the home screen's requests") { quiet = if (NetConfig.okHttpClient.dispatcher.runningCallsCount() == 0) quiet + 1 else 0; quiet >= 5 }
    return home
}

/** Opens the screen [from] started last, as the system would (waits for the start when it comes from a network answer). */
fun openNext(from: Activity): Activity {
    waitFor("a new screen from ${from.javaClass.simpleName}") { shadowOf(from).peekNextStartedActivity() != null }
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
}

/** The user comes back to [activity] from another app (Alipay): paused, then resumed with its fragments. */
fun comeBack(activity: Activity) {
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    instrumentation.callActivityOnPause(activity)
    instrumentation.callActivityOnResume(activity)
    ReflectionHelpers.callInstanceMethod<Unit>(activity, "onPostResume") // resumes the fragments, as performResume does
}
