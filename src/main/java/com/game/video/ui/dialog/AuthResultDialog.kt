/*
 * Shows a non-cancelable dialog with the result of a signing and payout attempt. The success
 * factory builds styled text: the amount and a unit suffix in bold colour, followed by a remark or
 * a default line. When an mp3 is given, success also passes the amount so a "+amount" badge
 * appears, and it plays the audio. The failed factory shows fixed text with no amount. With an
 * amount, initView points the hand-guide animation at the badge, and a main-looper message hides
 * the badge and moves the guide to the get button after 3 s. That message is cleared on detach.
 */
package com.game.video.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View

import com.cd.ksh.hwcy.R
import com.game.video.base.BaseDialog
import com.game.video.databinding.DialogAuthResultBinding
import com.game.video.ext.GONE
import com.game.video.ext.VISIBLE
import com.game.video.utils.AnimUtils
import com.game.video.utils.AppUtils
import com.game.video.utils.AudioPlayerUtils

import xyz.doikki.videoplayer.util.PlayerUtils

class AuthResultDialog constructor(
    context: Context,
    private val content: CharSequence,
    private val money: String,
    private val callback: ((Dialog) -> Unit)?
) : BaseDialog(context), View.OnClickListener {

    companion object {

        /**
         * JvmOverloads lets Java callers omit the trailing defaults, so a call with only money and
         * context shows the default line, plays no audio and has no callback.
         */
        @JvmStatic
        @JvmOverloads
        fun success(
            money: String,
            context: Context,
            mp3: String = "",
            remark: String = "",
            callback: ((Dialog) -> Unit)? = null
        ) {
            val content =
                SpannableStringBuilder(money).apply {
                    append("元")
                    // The span covers 0 until the length at this moment, so money "1.5" styles
                    // indices 0–4 (amount plus suffix); text appended afterwards stays plain.
                    setSpan(object :
                        ForegroundColorSpan(Color.parseColor("#FFFF454F")) {
                        override fun updateDrawState(textPaint: TextPaint) {
                            super.updateDrawState(textPaint)
                            textPaint.isFakeBoldText = true
                        }
                    }, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    when {

                        remark.isNotEmpty() -> {
                            append(remark)
                        }

                        else -> {
                            append("已发送到您的支付宝，点击按钮继续领取更多红包噢！")
                        }
                    }
                }
            when {

                // Only with audio is the amount forwarded; otherwise an empty money hides the
                // badge in initView.
                mp3.isNotEmpty() -> {
                    AuthResultDialog(context, content, money, callback).show()
                    AudioPlayerUtils.play(mp3, context)
                }

                else -> {
                    AuthResultDialog(context, content, "", callback).show()
                }
            }

        }

        @JvmStatic
        @JvmOverloads
        fun failed(
            context: Context,
            callback: ((Dialog) -> Unit)? = null
        ) {
            AuthResultDialog(context, "签约未完成，红包未能领取，点击按钮重新领取", "", callback).show()
        }
    }

    /**
     * Inflated at construction so init can set it as content before initialize runs.
     */
    private val mBinding = DialogAuthResultBinding.inflate(layoutInflater)

    private val mHandler =
        object : Handler(Looper.getMainLooper()) {
            // Handles the single delayed message from initView, whatever its what value.
            override fun handleMessage(msg: Message) {
                mBinding.apply {
                    sllAddMoney.GONE()
                    AnimUtils.showHandGuide1(tvGet)
                }
            }
        }

    init {
        setContentView(mBinding.root)
    }

    override fun getDialogWidth() = PlayerUtils.dp2px(context, 345f)

    override fun initialize(savedInstanceState: Bundle?) = initView()

    private fun initView() {
        setCancelable(false)
        mBinding.apply {
            ivClose.setOnClickListener(this@AuthResultDialog)
            tvGet.setOnClickListener(this@AuthResultDialog)
            sivImage.setImageDrawable(AppUtils.getIcon(context))
            tvContent.text = content
            when {
                money.isNotEmpty() -> {
                    tvMoney.text = "+${money}元"
                    sllAddMoney.VISIBLE()
                    AnimUtils.showHandGuide1(tvMoney)
                    // After 3000 ms the handler swaps the guide from the amount to the get button.
                    mHandler.sendEmptyMessageDelayed(0, 3000L)
                }
                else -> {
                    AnimUtils.showHandGuide1(tvGet)
                    sllAddMoney.GONE()
                }
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
            // invoke returns Unit, never null, so dismiss runs only when no callback was supplied;
            // a supplied callback must dismiss the dialog itself.
            com.game.video.R.id.tv_get -> callback?.invoke(this) ?: dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending 3 s message so it cannot touch views after the dialog leaves the
        // window.
        mHandler.removeCallbacksAndMessages(null)
    }
}
