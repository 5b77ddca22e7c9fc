/*
 * Collects feedback text and an optional phone number, checks them, and sends them with feedSave
 * while a loading dialog shows. Both fields are trimmed first. Empty content stops with a toast,
 * and the phone is checked with Utils.checkPhoneNum only when one was typed.
 */
package com.game.video.activity

import android.view.View
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.databinding.ActivityFeedbackBinding
import com.game.video.http.feedSave
import com.game.video.utils.Utils

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_feedback

    override fun initView() {
        super.initView()
        binding.v = this
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back_firend -> {
                finish()
            }

            R.id.img_commit -> {
                val content = binding.etContent.text.toString().trim()
                if (content.isEmpty()) {
                    this.toast("请输入内容")
                    return
                }
                val phone = binding.etPhone.text.toString().trim()
                // An empty phone skips the check, so "" passes and is sent as is.
                if (phone.isNotEmpty() && !Utils.checkPhoneNum(phone)) {
                    this.toast("手机号不合法")
                    return
                }
                showLoading("上传中..")
                // The screen closes only on success, but the loading dialog is dismissed and msg
                // is shown as a toast in both cases.
                feedSave(content, phone) { isSuccess, msg ->
                    if (isSuccess) {
                        finish()
                    }
                    dismissLoading()
                    this.toast(msg)
                }
            }
        }
    }
}
