/*
 * Builds the JVerify one-tap login page configuration, which the caller passes to the JVerify SDK.
 * It adds a centered "手机号码登录" text view whose click runs the caller's phoneCodeLogin callback. It
 * also lists two agreement links whose URLs come from GlobalConfigs. The agreement checkbox starts
 * unchecked. A long toast built from the given context is registered as the hint message. Each
 * call creates new views and a new config.
 */
package com.game.video.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import com.game.video.ext.dip2px
import com.game.video.global.GlobalConfigs

object UiConfig {

    fun jGUiConfig(context: Context, phoneCodeLogin: () -> Unit): JVerifyUIConfig {
        // Spans the full width and is placed 270 dp from the top through a margin converted with
        // dip2px. Its text is centered horizontally.
        val hideLoginWay = TextView(context)
        hideLoginWay.text = "手机号码登录"
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 270F.dip2px(context), 0, 0)
        hideLoginWay.setLayoutParams(layoutParams)
        hideLoginWay.gravity = Gravity.CENTER_HORIZONTAL

        // Each entry pairs a bracketed title with its URL and uses "," as the third argument. The
        // order of the list is the order of the entries.
        val privacyList: ArrayList<PrivacyBean> = ArrayList<PrivacyBean>()
        privacyList.add(
            PrivacyBean(
                "《隐私政策》", GlobalConfigs.PRIVACY_URL,","
            )
        )
        privacyList.add(
            PrivacyBean(
                "《用户协议》", GlobalConfigs.AGREEMENT_URL,","
            )
        )
        // The login button text is transparent, so only the btn_quick_login image is visible.
        // setPrivacyState(false) with enableHintToast makes a tap without agreement show the
        // toast. setDialogTheme(330, 390, ...) shows the page as a dialog rather than full screen.
        return JVerifyUIConfig.Builder()
            .setAuthBGImgPath("dialog_base_bg")
            .setNavColor(Color.parseColor("#ffffff"))
            .setNavText("登录后即可听歌答题")
            .setNavTextColor(Color.parseColor("#ffffff"))
            .setNavReturnImgPath("umcsdk_return_bg")
            .setLogoWidth(70)
            .setLogoHeight(70)
            .setLogoHidden(false)
            .setNumberColor(Color.parseColor("#333333"))
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextColor(Color.TRANSPARENT)
            .setLogBtnImgPath("btn_quick_login")
            .setLogBtnHeight(50)
            .setLogBtnWidth(260)
            .setPrivacyOffsetX(40)
            .setNumFieldOffsetY(140)
            .setLogBtnOffsetY(204)
            .setPrivacyNameAndUrlBeanList(privacyList)
            .setUncheckedImgPath("login_check_normal")
            .setCheckedImgPath("login_check_select")
            .setPrivacyWithBookTitleMark(true)
            .enableHintToast(true, Toast.makeText(context, "请阅读并勾选服务条款，隐私政策，用户协议", Toast.LENGTH_LONG))
            .setPrivacyCheckboxSize(20)
            .setPrivacyTextSize(13)
            .setSloganTextColor(Color.parseColor("#ffffff"))
            .setLogoOffsetY(50)
            .setLogoImgPath("logo")
            .setNumberSize(18)
            .setPrivacyState(false)
            .setSloganOffsetY(230)
            .setNavTransparent(false)
            .setDialogTheme(330, 390, 0, 0, false)
            .setPrivacyOffsetY(30)
            .addCustomView(hideLoginWay, true) { _, _ ->
                phoneCodeLogin.invoke()
            }
            .build()


    }
}
