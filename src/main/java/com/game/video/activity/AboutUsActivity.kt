/*
 * Shows an about screen: it makes the status bar transparent, binds itself to the layout, fills in
 * the app name and a version label read through AppUtils, and closes when the back button is
 * tapped.
 */
package com.game.video.activity

import android.view.View
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityAboutUsBinding
import com.game.video.utils.AppUtils

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_about_us

    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.v=this
        binding.tvAppVersion.text="当前版本：${AppUtils.getVersionName(this)}"
        binding.tvAppName.text=AppUtils.getName(this)
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_personal_settings_back -> finish()//返回
        }
    }

}
