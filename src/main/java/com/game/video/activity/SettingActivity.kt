/*
 * Settings screen that shows the signed-in user's profile and VIP equities, and sends each tapped
 * item to a web page, another screen or a dialog. The user profile comes from the MMKV key
 * "user.info" when it is cached; otherwise it is fetched from the server and written back to that
 * key. The equity list is reloaded at setup, on every resume and whenever a DisDeduction event
 * arrives. The customer-service entry is reloaded at setup and on the "refresh_customer_link" tag,
 * and that reload stores the CustomerService object that the item_customer click later reads.
 */
package com.game.video.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.game.video.R
import com.game.video.activity.zfb.ZfbLauncherActivity
import com.game.video.adapter.VipEquityAdapter
import com.game.video.base.BaseActivity
import com.game.video.base.getVerCode
import com.game.video.base.getVerName
import com.game.video.base.toast
import com.game.video.base.withArguments
import com.game.video.bean.CustomerService
import com.game.video.bean.GlobalConfig
import com.game.video.bean.UserInfoBean
import com.game.video.bean.event.DisDeduction
import com.game.video.databinding.ActivitySettingBinding
import com.game.video.dialog.CustomerServiceDialog
import com.game.video.dialog.DownLoadUpdateDialog
import com.game.video.dialog.LogoutDialog
import com.game.video.ext.GONE
import com.game.video.ext.VISIBLE
import com.game.video.global.GlobalConfigs
import com.game.video.http.aws
import com.game.video.http.chooseIsShowAnimation
import com.game.video.http.checkVersion
import com.game.video.http.getUserEquity
import com.game.video.http.isShowCustomerService
import com.game.video.http.userInfo
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.utils.As
import com.game.video.utils.MmkvUtils
import com.game.video.utils.PermissionPageManagement
import com.google.gson.Gson

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Expanded state of the equity grid; it starts collapsed, each llShow tap flips it, and it is
     * passed to the adapter's setShowCount.
     */
    private var isShow=false
    private val mVipEquityAdapter by lazy { VipEquityAdapter(this) }
    /**
     * Set only in showOnlineService's callback, which is also the only place here that makes
     * item_customer visible; the item_customer click reads it with !!.
     */
    private var mCustomerService: CustomerService? = null
    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.v=this
        // Gson returns null for a missing string, so an empty cache falls through to the network
        // call, which caches the JSON so later visits can bind without a request.
        val fromJson = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfoBean::class.java)
        if(fromJson==null){
            userInfo {
                MmkvUtils.put("user.info",Gson().toJson(it))
                binding.m=it
            }
        }else{
            binding.m=fromJson
        }
        initEquity()
        // For example, version code 12 and name 1.2.0 give "v_12_1.2.0".
        binding.tvVersionname.text = "v_${getVerCode()}_${getVerName()}"
        binding.llShow.setOnClickListener {
             isShow=!isShow
            if(isShow){
                binding.ivArrow.setBackgroundResource(R.mipmap.icon_up)
                binding.tvShow.text="收起"
            }else{
                binding.ivArrow.setBackgroundResource(R.mipmap.icon_down)
                binding.tvShow.text="展开"
            }
            mVipEquityAdapter.setShowCount(isShow)
        }
        receiveEvent()
        // This item is hidden on every setup, and nothing in this class shows it again.
        binding.itemCustomerVip.GONE()
    }
    private fun initEquity() {
        getUserEquity()
        // A two-column grid; what each cell shows depends on VipEquityAdapter.
        binding.rvEquity.layoutManager= GridLayoutManager(this,2)
        binding.rvEquity.adapter=mVipEquityAdapter
    }

    private fun receiveEvent() {
        //权益扣减通知
        receiveEvent<DisDeduction> {
            getUserEquity()
        }
        // Called once directly so the entry has a state before any refresh tag arrives.
        showOnlineService()
        receiveTag("refresh_customer_link") {
            //刷新在线客服提示
            showOnlineService()
        }
    }

    private fun showOnlineService() {
        isShowCustomerService {
            mCustomerService = it
            // The flag is compared as the string "1"; any other value, including null, hides the
            // entry.
            if (it.hasDeductOrder == "1") {
                binding.itemCustomer.VISIBLE()
            } else {
                binding.itemCustomer.GONE()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getUserEquity()
    }
    /**
     * A no-argument private overload; the call inside passes a lambda, so it resolves to the
     * imported http function rather than to itself.
     */
    private fun getUserEquity() {
        getUserEquity {
            // An empty list hides the whole section and leaves the adapter's previous data in
            // place.
            if (it.equities.size == 0) {
                binding.llEquity.GONE()
            } else {
                binding.llEquity.VISIBLE()
                mVipEquityAdapter.setData(it.equities)
            }
        }
    }
    override fun onClick2(v: View?) {
        // Parsed again on every click, but only the third-party SDK branch uses it.
        val globalConfig = Gson().fromJson(MmkvUtils.getString("global.config"), GlobalConfig::class.java)
        when (v?.id) {
            R.id.btn_personal_settings_back -> finish()
            //隐私条款
            R.id.item_customer_rules -> {
                WebViewActivity.start(this@SettingActivity, "隐私条款", GlobalConfigs.PRIVACY_URL)
            }
            //用户协议
            R.id.item_customer_service -> {
                WebViewActivity.start(this, "用户协议", GlobalConfigs.AGREEMENT_URL)
            }
            //关于我们
            R.id.item_about_us -> {
                startActivity(Intent(this, AboutUsActivity::class.java))
            }
            R.id.tv_logout -> {
                LogoutDialog().show(supportFragmentManager)
            }
            //注销账户
            R.id.item_unregister_account -> {
                startActivity(Intent(this, AccountCancellationActivity::class.java))
            }
            //问题反馈
            R.id.btn_feed -> {
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
            //第三方SDK
            R.id.item_thrid_sdk -> {
                WebViewActivity.start(this, "第三方SDK清单", globalConfig?.sdkList!!)
            }
            R.id.btn_faq -> {
                WebViewActivity.start(this, "常见问题", "http://share.app.example/#/faq")
            }
            //检查更新
            R.id.btn_check -> {
                checkVersion {
                    // An empty versionName in the response means there is no newer version to
                    // offer.
                    if (it.versionName.isNotEmpty()) {
                        DownLoadUpdateDialog.newInstance(it).show(supportFragmentManager)
                    } else {
                        toast("当前版本为最新版!")
                    }
                }
            }
            R.id.item_quanxian -> {
                PermissionPageManagement.goToSetting(this)
            }
            R.id.item_tuijian -> {
                startActivity(Intent(this, RecommendActivity::class.java))
            }
            //设置
            R.id.item_setting -> {
                startActivity(Intent(this, SettingActivity1::class.java))
            }
            R.id.item_customer -> {
                CustomerServiceDialog.showDialog(supportFragmentManager, mCustomerService!!)
            }
            R.id.item_customer_vip -> {
                 // Passed to AuthAliPayDialog, which calls it with itself so the dialog can be
                 // dismissed once a path is chosen.
                 val showDialog={ dialog: DialogFragment ->
                    chooseIsShowAnimation{
                        // With delayType "0", the authUrl goes to As.s2 in the aws callback and
                        // the dialog closes at once without waiting for that callback; any other
                        // value opens ZfbLauncherActivity with the whole response under the
                        // "model" argument.
                        if (it.delayType == "0") {
                            aws {
                                As.s2(it.authUrl,this)
                            }
                            dialog.dismiss()
                        } else {
                            val intent = Intent(this, ZfbLauncherActivity::class.java)
                            intent.withArguments("model" to it)
                            startActivity(intent)
                            dialog.dismiss()
                        }
                    }

                }
               AuthAliPayDialog.showDialog(showDialog, supportFragmentManager)
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_setting
}
