/*
 * Independent helpers and extension functions for views, contexts, text input, time and size
 * formatting, coroutines, JSON parsing and system properties. The ones that call each other are
 * setOnEditorListener, which calls hideKeyboard; getInterval, which relies on isDaysAgo and
 * getFormatTime; and getNavigationBarHeight, which consults isNavigationBar. The toast that takes
 * no receiver uses BaseApp.getApplication(), so that application must be available before it is
 * called.
 */
package com.game.video.base

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.CursorWindow
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 跟App相关的辅助类
 */

/**
 * toast
 */
fun Context.toast(content: String) {
    Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
}

/**
 * dp转pix
 */
fun View.dip2px(dipValue: Float): Int {
    val scale =getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
    // 0.5, truncated to 28.
    return (dipValue * scale + 0.5f).toInt();
}

/**
 * dp转pix
 */
fun Context.dip2px(dipValue: Float): Int {
    val scale = this.getResources().getDisplayMetrics().density;
    return (dipValue * scale + 0.5f).toInt();
}

/**
 * px转dp
 */
fun View.px2dip(pxValue: Float): Int {
    val scale = getResources().getDisplayMetrics().density;
    // Rounds the same way in reverse: 28px at density 2.75 is about 10.18, plus 0.5 truncates to
    // 10.
    return (pxValue / scale + 0.5f).toInt();
}

/**
 * Splits the value into whole sixties and a remainder, padding each part below 10 with a leading
 * zero: 125 gives h 2 and k 5, so "02' 05''", while 754 gives "12' 34''".
 */
fun durationFormat(duration: Long?): String {
    var sb = StringBuilder()
    // A null duration throws here because of the !! operator.
    val h = duration!! / 60
    val k = duration % 60
    if (h <= 9) {
        if (k <= 9) {
            sb.append("0${h}'").append(" 0${k}''")
        } else
            sb.append("0${h}'").append(" ${k}''")
    } else {
        if (k <= 9) {
            sb.append("${h}'").append(" 0${k}''")
        } else
            sb.append("${h}'").append(" ${k}''")

    }


    return sb.toString()
}

/**
 * Integer division turns bytes into whole KB; under 512 KB it reports KB, otherwise MB with two
 * decimals, e.g. 1,572,864 bytes is 1536 KB, 1536 / 1024.0 * 100 = 150, shown as 1.5 MB.
 */
fun Context.dataFormat(total: Long): String {
    val kiloByte = (total / 1024).toInt()
    var size: String
    size =if (kiloByte < 512) {
        "$kiloByte KB"
    } else {
        val resultTo =Math.round(kiloByte / 1024.0*100);
        var result1: Double = resultTo.toDouble();
        "${result1/ 100} MB"
    }

    return size


}


/**
 * 点击View事件
 */
fun View.onClick(method: () -> Unit) = apply { setOnClickListener { method() } }

/**
 * Like the lambda overload, returns the view itself through apply, so calls can be chained.
 */
fun View.onClick(listener: View.OnClickListener) = apply { setOnClickListener(listener) }

/**
 * 控制View的显示与隐藏
 */
fun View.visible(isVisible: Boolean) = apply { visibility = if (isVisible) View.VISIBLE else View.GONE }

/**
 * 判断是否有网络连接
 */
fun Context.isNetworkAvailable(): Boolean {
    val mgr = this.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = mgr.activeNetworkInfo
    // activeNetworkInfo is null when no network is active, and comparing with true turns that null
    // into false.
    return networkInfo?.isConnected == true
}

/**
 * 复制到剪切板
 */
fun Context.CopyToClipManager(str: String){
        val mClipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData: ClipData = ClipData.newPlainText("Label", str)
        // Replaces whatever is on the clipboard with the plain text under the label "Label".
        mClipboard.setPrimaryClip(mClipData)
}


/**
 * 扩展的EditText的键盘监听方法
 */
fun EditText.setOnEditorListener(onDone: ((String) -> Unit)) =
        setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_DONE == actionId || EditorInfo.IME_ACTION_NEXT == actionId || EditorInfo.IME_ACTION_SEARCH == actionId) {
                // Done, Next and Search actions pass the current text to onDone, hide the keyboard
                // and return true so the action counts as handled; every other action returns
                // false.
                onDone(v.getText().toString())
                hideKeyboard()
                return@OnEditorActionListener true
            }
            false
        })

/**
 * 扩展的EditText的内容监听方法
 */
fun EditText.setOnTextChange(onChanged: ((String) -> Unit)) {
    // The watcher is added rather than set, so calling this twice on one EditText makes both
    // callbacks fire on each edit.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // onChanged receives the whole new text after every change; a null s reaches it as the
            // text "null" through Kotlin's nullable toString.
            onChanged(s.toString())
        }
    })
}

/**
 * 扩展隐藏键盘事件
 */
fun View.hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}


/**
 * Unlike Context.toast, this needs no receiver because it shows the toast through the application
 * from BaseApp.
 */
fun toast(msg: String) {
    Toast.makeText(BaseApp.getApplication(),msg,Toast.LENGTH_SHORT).show()
}

/**
 * 传入一个具体的时间,然后返回出多久以前
 * 时间比较控件
 *
 * @param createAt 开始时间
 */
fun getInterval(createAt: Date): String {
    var interval = ""

    var createat = createAt.time
    var endat = Date().time
    var currentTime = endat
    //result 是计算出与当前时间相差的毫秒数
    var result = currentTime - createat

    // Seconds between createAt and now; a future createAt gives a negative value, which the next
    // line clamps to 0 so it shows as just now.
    var lResult = result / 1000
    if(lResult<=0L){lResult=0L}
    if (lResult == 0L) {
        interval = "刚刚"
    } else if (lResult > 0 && lResult < 30) {
        interval = lResult.toString() + "秒以前"
    } else if (lResult >= 30 && lResult < 60) {
        interval = "半分钟前"
    } else if (lResult >= 60 && lResult < 60 * 60) {
        interval = (lResult / 60).toString() + "分钟前"
    } else if (lResult >= 60 * 60 && lResult < 24 * 60 * 60) {

        var iMinCent = lResult / 60;
        // 3 h 59 min is 14,340 s, giving iHourCent 3 and an hours label; 4 h gives 4 and switches
        // to the clock form.
        var iHourCent = iMinCent / 60;
        // One to three hours show as hours, and four to twenty-three hours show the clock
        // time of today or yesterday.
        if (iHourCent <= 3) {
            interval = iHourCent.toString() + "小时前"
        } else {
            var sTime = "HH:mm"
            // isDaysAgo with 0 checks whether createAt is on today's calendar date; anything 4 to
            // 23 hours old that is not today is labelled yesterday.
            interval = (if (isDaysAgo(createAt, 0)) "今天" else "昨天") + getFormatTime(createAt, sTime)
        }
    } else if (lResult >= 24 * 60 * 60 && lResult <= 2 * 24 * 60 * 60) {
        var sTime = "HH:mm"
        // Between 24 and 48 hours old, a createAt on yesterday's calendar date shows yesterday
        // plus its time, otherwise the fixed two-days-ago text.
        interval = if (isDaysAgo(createAt, 1)) "昨天" + getFormatTime(createAt, sTime) else "2天前"
    } else if (lResult >= 2 * 24 * 60 * 60 && lResult <= 7 * 24 * 60 * 60) {
        var iMinCent = lResult / 60;
        var iHourCent = iMinCent / 60;
        // Whole days by truncation: 2 days 20 hours gives 2.
        var iDayCent = iHourCent / 24;
        interval = iDayCent.toString() + "天前"
    } else if (lResult <= 365 * 24 * 60 * 60 && lResult >= 7 * 24 * 60 * 60) {
        var sTime = "MM月dd日 HH:mm"
        interval = getFormatTime(createAt, sTime)
    } else if (lResult >= 365 * 24 * 60 * 60) {
        var sTime = "yyyy年MM月dd日 HH:mm"
        interval = getFormatTime(createAt, sTime)
    } else {
        interval = "0"
    }
    return interval
}

/**
 * Compares year and day of year against today shifted back daysAgo days in the default time zone;
 * Calendar.add handles the year change, so daysAgo 1 on 1 January matches 31 December of the
 * previous year.
 */
private fun isDaysAgo(date: Date, daysAgo: Int): Boolean {
    val then = Calendar.getInstance()
    then.time = date
    val day = Calendar.getInstance()
    day.add(Calendar.DAY_OF_YEAR, -daysAgo)
    return then.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
}

fun getFormatTime(date: Date?, patten: String?): String {
    // A new formatter is built on every call, using the default locale and time zone.
    val dateFormat = SimpleDateFormat(patten)
    val dateString = dateFormat.format(date)
    return dateString


}


/**
 * Runs block on the IO dispatcher and returns its result to the caller; withMain does the same on
 * the main dispatcher.
 */
suspend inline fun <T> CoroutineScope.withIo(noinline block: suspend CoroutineScope.() -> T) =
    withContext(Dispatchers.IO, block)

suspend inline fun <T> CoroutineScope.withMain(noinline block: suspend CoroutineScope.() -> T) =
    withContext(Dispatchers.Main, block)


/**
 * Because T is reified, the anonymous TypeToken keeps the full generic type, so parsing into a
 * List of some class keeps its element type; a new Gson is built for every call.
 */
inline fun <reified T> String.parseJson(): T = Gson().fromJson(this,object : TypeToken<T>() {}.type)



fun setCursorSize() {
    try {
        // The static sCursorWindowSize field of CursorWindow is set through reflection, with null
        // as the instance because the field is static; any failure, such as the field not being
        // found, is only printed.
        val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
        field.isAccessible = true
        field[null] = 100 * 1024 * 1024 //the 100MB is the new size
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 分享图片
 * @param bitmap
 */
fun Context.shareImage(bitmap: Bitmap) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    // insertImage stores the bitmap in the shared image store under a title made of "IMG" and the
    // current date text, and returns the URI string that is then attached to the send intent.
    val uri = Uri.parse(MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), null))
    intent.type = "image/*"
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    startActivity(Intent.createChooser(intent, "title"))
}

/**
 * 获取Navigatiobar的高度
 */
fun Context.getNavigationBarHeight():Int{
    var  resource = getResources();
    // Reads the platform's navigation_bar_height dimension, but returns 0 unless isNavigationBar
    // reports that a bar is shown.
    var resourceId = resource.getIdentifier("navigation_bar_height",
        "dimen", "android");
    var result = resource.getDimensionPixelSize(resourceId);
    if (!isNavigationBar()) {
        return 0;
    }
    return result;
}

/**
 * 判断是否有NavigationBar
 */
fun Context.isNavigationBar():Boolean{
    val resources = this.getResources()
    val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    //根据资源ID获取响应的布尔值
    var hasNavigationBar = if (id > 0) {
        resources.getBoolean(id)
    } else {
        false
    }
    // 系统属性 qemu.hw.mainkeys 可覆盖资源中的配置
    try {
        // SystemProperties is reached through reflection; a value of "1" for qemu.hw.mainkeys
        // means no bar, "0" means a bar, and any other value keeps the resource answer.
        @SuppressLint("PrivateApi") val c =
            Class.forName("android.os.SystemProperties")
        val m = c.getMethod("get", String::class.java)
        val navBarOverride = m.invoke(c, "qemu.hw.mainkeys") as String

        if ("1" == navBarOverride) {
            return false
        } else if ("0" == navBarOverride) {
            return true
        }
    } catch (e: java.lang.Exception) {
        // Any failure of the reflective lookup is printed and the resource answer is returned.
        e.printStackTrace()
    }
    return hasNavigationBar
}
/**
 * 得到程序的版本号
 */
fun Context.getVerCode(): Int {
    var verCode = -1;
    try {
        val packageName = this.packageName
        // A package that cannot be found is logged and gives -1 instead of a version code.
        verCode = packageManager.getPackageInfo(packageName!!, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        verCode = -1
    }
    return verCode;
}

/**
 * 得到程序的版本号名称
 */
fun Context.getVerName(): String {
    var verName: String
    try {
        // Any exception here, not only a missing package, is caught and replaced by a fixed
        // message instead of a version name.
        verName = packageManager.getPackageInfo(this.packageName, 0).versionName;
    } catch (e: Exception) {
        e.printStackTrace();
        verName = "无法获取到版本号";
    }
    return verName;
}
