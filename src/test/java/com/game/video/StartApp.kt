package com.game.video

import android.graphics.Bitmap
import android.graphics.Canvas
import com.game.video.activity.SplashActivity
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the launcher under Robolectric (the host here) against the API stand-in.
 * It goes through consent and one-tap login to the home screen, printing the texts
 * of each screen it reaches and writing a PNG of it to target/start/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            println("API stand-in at ${TestServer.api.url()}")
        }
    }

    @Test
    fun start() {
        hostSetup()
        setLineNumber("13800138000")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("1-consent")
        clickText("同意")
        show("2-login")
        clickText("同意《隐私政策》《用户协议》")
        clickText("本机号码一键登录")
        openNext(splash)
        waitFor("the home feed", 60000) { visibleTexts().any { it.startsWith("答对数") } }
        show("3-home")
    }

    private fun show(step: String) {
        println("== $step")
        visibleTexts().forEach { println("   $it") }
        val top = windows().last()
        val bitmap = Bitmap.createBitmap(top.width.coerceAtLeast(1), top.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        top.draw(Canvas(bitmap))
        val file = File("target/start/$step.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> $file")
    }
}
