/*
 * Builds, but does not start, a CountDownTimer that ticks each second, writing the whole seconds
 * left in coloured HTML into the TextView. The caller must call start(), and cancel() when the
 * view goes away.
 */
package com.game.video.utils

import android.os.CountDownTimer
import android.text.Html
import android.widget.TextView

object CountDownUtil {
    
    fun countDownTime(view: TextView,millisInFuture:Long, onFinish: () -> Unit): CountDownTimer {
       return object : CountDownTimer(millisInFuture,1*1000) {
            override fun onTick(l: Long) {
                view.text = Html.fromHtml("<font color='#FFEA59'>${l/1000}</font><font color='#FFFFFF'>"+"秒后消失</font>")
            }

            override fun onFinish() {
                onFinish()
            }
        }
    }

}
