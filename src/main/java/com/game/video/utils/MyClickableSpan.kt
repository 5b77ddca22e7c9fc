package com.game.video.utils

import android.content.Context
import android.view.View
import android.text.style.ClickableSpan
import com.game.video.activity.WebViewActivity
import com.game.video.global.GlobalConfigs

/**
 * The link of a consent text: type 0 opens the privacy policy, type 1 the user agreement, in
 * WebViewActivity.
 */
class MyClickableSpan(private val type: Int, private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (type == 0) {
            WebViewActivity.start(context, "隐私政策", GlobalConfigs.PRIVACY_URL)
        } else {
            WebViewActivity.start(context, "用户协议", GlobalConfigs.AGREEMENT_URL)
        }
    }
}
