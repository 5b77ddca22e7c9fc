/*
 * A consent dialog that cannot be cancelled and whose description shows two bracketed titles in
 * red, each made clickable with a MyClickableSpan (index 0 and index 1). The layout, window size
 * and spans are set up in init. Both buttons call the lambdas given to setOnAgreeClickListener(),
 * which must be called before either button is tapped, because the lambdas are lateinit and
 * reading them unset throws. The buttons do not dismiss the dialog themselves, so closing it is
 * left to those lambdas.
 */
package com.game.video.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.game.video.R
import com.game.video.utils.MyClickableSpan

/**
 * 决定弹窗
 *
 */
class FirstDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) :
    Dialog(context, R.style.adsDialog) {
    /**
     * Stays unset until setOnAgreeClickListener() runs; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onCloseClickListener: () -> Unit
    private lateinit var onAgreeClickListener: () -> Unit

    init {
        setContentView(R.layout.dialog_open_info_protected)
        window?.setGravity(Gravity.CENTER)
        // Centered, full width, with height wrapped to the content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initView()
    }

    /**
     * 关闭点击，同意点击事件
     */
    fun setOnAgreeClickListener(
        onAgreeClickListener: () -> Unit,
        onCloseClickListener: () -> Unit
    ) {
        this.onAgreeClickListener = onAgreeClickListener
        this.onCloseClickListener = onCloseClickListener
    }

    fun initView() {

        setCancelable(false)
        val desc =
            "您可阅读《隐私政策》和《用户协议》了解详细信息，如您同意，请点击同意允许我们调用相关权限"
        var ss = SpannableString(desc)
        // Offsets come from indexOf, and each end is start plus the title length (6). Here 《隐私政策》
        // spans 4 to 10 and 《用户协议》 spans 11 to 17.
        val privacyPolicyStartIndex = desc.indexOf("《隐私政策》")
        val privacyPolicyEndIndex = privacyPolicyStartIndex + "《隐私政策》".length
        val userAgreementStartIndex = desc.indexOf("《用户协议》")
        val userAgreementEndIndex = userAgreementStartIndex + "《用户协议》".length
        val foregroundColorSpan = Color.parseColor("#fff5282e")
        // With INCLUSIVE_EXCLUSIVE, the colour covers the start character but not the one at the
        // end index.
        ss.setSpan(ForegroundColorSpan(foregroundColorSpan), privacyPolicyStartIndex,privacyPolicyEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val foregroundColorSpan1 = Color.parseColor("#fff5282e")
        ss.setSpan(ForegroundColorSpan(foregroundColorSpan1), userAgreementStartIndex,userAgreementEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
// 为第一个关键词设置点击跳转事件
        val clickableSpan1 = MyClickableSpan(0, context)
        // The click span covers the same range as the colour span, so the red text is also the tap
        // target.
        ss.setSpan(clickableSpan1, privacyPolicyStartIndex, privacyPolicyEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

// 为第二个关键词设置点击跳转事件
        val clickableSpan2 = MyClickableSpan(1, context)
        ss.setSpan(clickableSpan2, userAgreementStartIndex, userAgreementEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        findViewById<TextView>(R.id.tv_description).movementMethod=LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_description).text = ss


        // Only calls the lambda and does not dismiss.
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            onCloseClickListener()
        }

        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            Log.e("AppLog", "点击隐私同意")
            onAgreeClickListener()
        }
    }
}
