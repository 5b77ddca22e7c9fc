/*
 * Shows the nickname and id of the signed-in account. The cached user JSON is used when it parses
 * to an object. Otherwise the user is loaded from the server, cached and then shown.
 */
package com.game.video.activity

import android.view.View
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.bean.UserInfoBean
import com.game.video.databinding.ActivitySetting1Binding
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

/**
 * Settings sub-page (SettingActivity item_setting): the account's nickname and id, from the cached
 * "user.info" or, when nothing is cached, from getUserInfo.
 */
class SettingActivity1 : BaseActivity<ActivitySetting1Binding>() {
    override fun getLayoutResId(): Int = R.layout.activity_setting1

    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.btnPersonalSettingsBack.setOnClickListener(this)
        // Gson returns null for a missing or empty string, which sends the page down the network
        // path.
        val fromJson = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfoBean::class.java)
        if (fromJson == null) {
            userInfo {
                // Caching the response lets the next visit skip the request.
                MmkvUtils.put("user.info", Gson().toJson(it))
                showUser(it)
            }
        } else {
            showUser(fromJson)
        }
    }

    private fun showUser(user: UserInfoBean) {
        binding.txtUserNickName.text = "昵称：${user.nickname}"
        binding.txtUserId.text = "ID：${user.id}"
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_personal_settings_back -> finish()//返回
        }
    }
}
