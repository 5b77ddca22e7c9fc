/*
 * Extension helpers for Android screens: error-level logging, resource lookup, short sound
 * playback through MediaPlayerUtil, view visibility, text with asset fonts, hour-level date
 * strings, screen size in dp with density conversion, and try/catch wrappers that turn an
 * exception into null or a fallback value. The functions keep no state of their own and read what
 * they need from the Context or View they extend.
 */
package com.game.video.ext

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.game.video.activity.HomeActivity
import com.game.video.utils.MediaPlayerUtil
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Logs at error level under tag applog unless another tag is given, and returns Log.e's result.
 */
fun String.log(tag: String = "applog"): Int {
    return Log.e(tag, this)
}

/**
 * Resolves against a fresh empty theme from resources.newTheme(), not the calling activity's
 * theme.
 */
fun Context.drawable(drawable: Int): Drawable? = ResourcesCompat.getDrawable(resources, drawable, resources.newTheme())

fun Context.color(color: Int) = ResourcesCompat.getColor(resources, color, resources.newTheme())

fun Context.playMp3(resId: Int) {
    // initMedia has to run before playMedia so the player holds this resource when playback
    // starts.
    MediaPlayerUtil.initMedia(this, resId)
    MediaPlayerUtil.playMedia()
}

/**
 * Shows tab [index] of the home screen; on any other activity it does nothing.
 */
fun Context.showTab(context: Activity, index: Int) {
    (context as? HomeActivity)?.showTab(index)
}

//控件显示
fun View.GONE() {
    this.visibility = View.GONE
}

fun View.VISIBLE() {
    this.visibility = View.VISIBLE
}

fun View.INVISIBLE() {
    this.visibility = View.INVISIBLE
}

fun TextView.text(str: String): TextView {
    // The typeface is loaded from assets again on every call, so fonts/t.ttf must be present in
    // assets.
    typeface = Typeface.createFromAsset(resources.assets, "fonts/t.ttf")
    text = str
    return this
}

fun TextView.textT1(str: String): TextView {
    typeface = Typeface.createFromAsset(resources.assets, "fonts/t1.ttf")
    text = str
    return this
}


fun TextView.setFormatText(resStr: Int, str: String) {
    val string: String = context.resources.getString(resStr)
    // The resource string is a pattern with one placeholder, so "Level %s" with "3" gives "Level
    // 3".
    val formattedText: String = java.lang.String.format(string, str)
    this.text = formattedText
}

fun Context.getCurTime(time: Long): String {
    val cd: Calendar = Calendar.getInstance()
    cd.setTimeInMillis(time)
    // Minutes and seconds are dropped, so every time within the same hour formats to the same
    // string.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH")
    val str = dateFormat.format(cd.getTime())
    return str

}

/**
 * 获取手机屏幕的宽度
 *
 * @param context 上下文
 * @return dp
 */
fun getScreenWidth(context: Context): Int {
    val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    manager.defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels.toFloat().px2dp(context)
}

/**
 * 获取手机屏幕的高度
 *
 * @param context 上下文
 * @return dp
 */
fun getScreenHeight(context: Context): Int {
    val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    manager.defaultDisplay.getMetrics(metrics)
    return metrics.heightPixels.toFloat().px2dp(context)
}


/**
 * 像素转换
 */
fun Float.dip2px(context: Context): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest for positive input: 10f at density 2.75 gives
    // 27.5 + 0.5, which becomes 28.
    return (this * density + 0.5f).toInt()
}

fun Float.px2dp(context: Context): Int {
    val density = context.resources.displayMetrics.density
    // For example, 1080 px at density 2.75 gives 392.7 + 0.5, which becomes 393 dp.
    return (this / density + 0.5f).toInt()
}

fun <T> Any.tryOrNull(logError: Boolean = true, body: () -> T): T? =
    try {
        // Any Exception gives null, so a body that returns null looks the same as a failure.
        body()
    } catch (e: Exception) {
        if (logError) {
            e.printStackTrace()
        }
        null
    }

/**
 * 异常捕捉器，block返回Unit，并有返回值error，error带一个泛型错误对象
 */
inline fun <T> T.withTryError(block: (T) -> Unit, error: (T, Exception) -> Unit = { s, r -> }): Unit =
    try {
        block(this)
    } catch (e: Exception) {
        // The default error handler ignores the exception.
        error(this, e)
    }

/**
 * 异常捕捉器，block返回T对象，并有返回值error，error带一个泛型错误对象
 */
inline fun <T, R> T.withTry(block: (T) -> R, error: (T, Exception) -> R): R =
    try {
        // The caller gets block's value, or error's value when block throws.
        block(this)
    } catch (e: Exception) {
        error(this, e)
    }
