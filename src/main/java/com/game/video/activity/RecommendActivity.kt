package com.game.video.activity

import android.view.View
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityTuijianBinding
import com.game.video.utils.MmkvUtils

/**
 * Personalized recommendation (SettingActivity item_tuijian): one switch, on unless the user turned
 * it off; the choice is kept in MMKV "recommend.closed".
 */
class RecommendActivity : BaseActivity<ActivityTuijianBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_tuijian

    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.btnPersonalSettingsBack.setOnClickListener(this)
        binding.sSwitch.isChecked = !MmkvUtils.getBoolean("recommend.closed")
        binding.sSwitch.setOnCheckedChangeListener { _, isChecked ->
            MmkvUtils.put("recommend.closed", !isChecked)
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_personal_settings_back -> finish()//返回
        }
    }
}
