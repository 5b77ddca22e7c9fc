/*
 * Shows the invite-reward balance passed in the "money" extra and withdraws it when the claim
 * image is tapped. The balance lives only in tvMoney: the click handler, the withdraw request and
 * the success dialog all read it from there. A successful withdrawal overwrites it with "0.0".
 * Withdrawing chains callbacks: a server check on the withdraw action, then an Alipay
 * authorization query, an optional authorization dialog, and finally the withdraw request.
 */
package com.game.video.activity

import android.view.View
import com.drake.channel.sendTag
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.bean.GlobalConfig
import com.game.video.databinding.ActivityInviteWithdrawBinding
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.AuthAliDialog
import com.game.video.dialog.DialogWithdrawalSuccess
import com.game.video.dialog.InviteWithdrawDialog
import com.game.video.dialog.InviteWithdrawhistoryDialog
import com.game.video.ext.playMp3
import com.game.video.http.ActionType
import com.game.video.http.alipayAuth
import com.game.video.http.inviteWithdraw
import com.game.video.http.isShowDeductionByAction
import com.game.video.utils.AnimUtils
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InviteWithdrawActivity : BaseActivity<ActivityInviteWithdrawBinding>() {

    /**
     * Parsed from the JSON stored under "global.config" in MMKV; null until initView runs.
     */
    private var globalConfig: GlobalConfig? = null
    val aliPayAuthDialog by lazy { AlipayAuthDialog() }
    private val mAuthAliDialog by lazy { AuthAliDialog() }

    override fun initView() {
        super.initView()
        binding.v = this
        val money = intent.getStringExtra("money")
        binding.tvMoney.text = money

        AnimUtils.showHandGuide(binding.imgGuideItem1)
        mAuthAliDialog.setAuthCallback {
            mAuthAliDialog.awss()
        }
        globalConfig = Gson().fromJson(MmkvUtils.getString("global.config"), GlobalConfig::class.java)
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.tv_history -> {
                InviteWithdrawhistoryDialog().show(supportFragmentManager)
            }

            R.id.img_qblq -> {
                // A balance of 0 or less, such as the "0.0" left after a withdrawal, opens
                // InviteWithdrawDialog with an empty argument instead of withdrawing.
                if(binding.tvMoney.text.toString().toFloat()<=0){
                    InviteWithdrawDialog.newInstance("").show(supportFragmentManager)
                }else{
                    withDrawRules()
                }
            }
        }
    }

    private fun withDrawRules() {
        isShowDeductionByAction(ActionType.withdraw.name) {
            // When the server answers show == "1", this tap only opens the Alipay authorization
            // dialog with a tip and makes no withdrawal.
            if (it.show == "1") {
                mAuthAliDialog.setTips("请先进行支付宝授权认证\n认证后方可提现")
                mAuthAliDialog.show(supportFragmentManager)
            } else {
                alipayAuth { auth ->
                    if (auth.withdrawType == "ali" && auth.auth == "0") {
                        //未认证
                        aliPayAuthDialog.show(supportFragmentManager)
                        aliPayAuthDialog.setAuthCallback { code, msg, aliData ->
                            if (code != 9000) {
                                toast("支付宝授权失败")
                            } else {
                                //支付宝授权成功
                                requestInviteWithdraw(binding.tvMoney.text.toString(), aliData, auth.withdrawType == "ali")
                            }
                        }
                    } else {
                        requestInviteWithdraw(binding.tvMoney.text.toString(), "", auth.withdrawType == "ali")
                    }
                }
            }
        }
    }

    /**
     * 提现
     */
    fun requestInviteWithdraw(amount: String, code: String = "", isAli: Boolean) {
        // Sends the balance text currently shown in tvMoney together with the authorization code.
        inviteWithdraw(binding.tvMoney.text.toString(), code) {
            // After one second, broadcasts the "InviteFriends_refresh" tag through the channel
            // library so listening screens can reload.
            GlobalScope.launch {
                delay(1000)
                sendTag("InviteFriends_refresh")
            }
            playMp3(if (isAli) R.raw.reward_success_zfb else R.raw.reward_success_wx)
            DialogWithdrawalSuccess.newInstance(binding.tvMoney.text.toString(), isAli)
                .show(supportFragmentManager)
            binding.tvMoney.text = "0.0"
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_invite_withdraw
    }

}
