/*
 * Shows the user's red-packet balance and points balance, each with a grid of withdrawal tiers,
 * plus a bar showing progress toward the selected red-packet tier. Both grids keep their selected
 * index in the view model (c_selec_position and c_selec_position2), and the withdraw buttons read
 * those indexes. setData resets both indexes to 0 on every load. A withdrawal runs
 * isShowDeductionByAction, then alipayAuth, then the red-packet or points withdraw call. On
 * success it sets isRefreshData and starts a pull-to-refresh, which reloads user info through
 * initData and setData.
 */
package com.game.video.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.bean.GlobalConfig
import com.game.video.bean.RedpacketItem
import com.game.video.bean.UserInfoBean
import com.game.video.bean.YuanbaoItem
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.ActivityIntegralWithdrawalBinding
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.AuthAliDialog
import com.game.video.dialog.DialogWithdrawalSuccess
import com.game.video.ext.playMp3
import com.game.video.http.ActionType
import com.game.video.http.alipayAuth
import com.game.video.http.isShowDeductionByAction
import com.game.video.http.redPacketWithdraw
import com.game.video.http.userInfo
import com.game.video.http.yuanbaoWithdraw
import com.game.video.utils.AnimUtils
import com.game.video.utils.MmkvUtils
import com.game.video.view.ToastView
import com.game.video.viewModels.MeFragmentViewModel
import com.google.gson.Gson
import java.text.DecimalFormat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntegralWithdrawalActivity : BaseActivity<ActivityIntegralWithdrawalBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_integral_withdrawal
    lateinit var vm: MeFragmentViewModel
    private val aliPayAuthDialog: AlipayAuthDialog by lazy { AlipayAuthDialog() }
    private val mAuthAliDialog: AuthAliDialog by lazy { AuthAliDialog() }
    /**
     * Copied from the loaded user info in setData so a later tap on a red-packet tile can redraw
     * the progress bar against that tile's amount.
     */
    var mRedpacketBalance = 0f
    private var globalConfig: GlobalConfig? = null
    /**
     * Set to true only after a successful withdrawal; the refresh listener reads it to send the
     * delayed tag, and initData clears it.
     */
    var isRefreshData = false
    /**
     * Starts at 0, so the first pull always reloads; only pulls go through this throttle, not the
     * initData call at startup.
     */
    var lastRefreshTime = 0L
    override fun initView() {
        super.initView()
        binding.v = this
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(
                MeFragmentViewModel::class.java
        )
        initView1()
        initView2()
        initView4()
        // The 1500 ms delay and the tag run before the throttle check, so a refresh after a
        // withdrawal waits that long before any reload. Example: a reload at t=0 ms and a pull at
        // t=3000 ms only finish the spinner after 1 s; a pull at t=6000 ms reloads.
        binding.refresh.setOnRefreshListener {
            GlobalScope.launch {
                if (isRefreshData) {
                    delay(1500)
                    sendTag("get_user_gamedata")
                }
                if (System.currentTimeMillis() - lastRefreshTime > 5000L) {
                    lastRefreshTime = System.currentTimeMillis()
                    initData(isRefreshData)
                } else it.finishRefresh(1000)
            }
        }
        initData()
        AnimUtils.showHandGuide(binding.imgGuideItem1)
        // When the auth dialog reports back, the same dialog's awss is called.
        mAuthAliDialog.setAuthCallback {
            mAuthAliDialog.awss()
        }
    }
    fun initView1() {
        // Expects the stored value as "done/target". "3/10" gives progress 3 of max 10 and a label
        // saying 7 more questions are needed. With no stored value, both parts stay empty and
        // equal, so cl1 is hidden, just as it is for "10/10".
        val maxInfo = MmkvUtils.getString("curpos.max")
        var typeTotal = ""
        var type = ""
        if (maxInfo!=null && maxInfo.isNotEmpty()){
            typeTotal = maxInfo.split("/")[0]
            type = maxInfo.split("/")[1]
        }
        if (typeTotal==type){
            binding.cl1.visibility = View.GONE
        }
        binding.taskProgress.max = type.toIntOrNull() ?: 0
        binding.taskProgress.progress = typeTotal.toIntOrNull() ?: 0
        binding.tvBottomInfo.setText("距离下次抽奖机会还差${(type.toIntOrNull() ?: 0)-(typeTotal.toIntOrNull() ?: 0)}题")
    }

    fun initView2() {
        // A tap does anything only when it lands on a tile other than the selected one. It shows
        // that tier's extra conditions, redraws progress against its amount, moves the isSelect
        // flag and stores the new index.
        binding.gridCashing.setup {
            addType<RedpacketItem>(R.layout.item_cashing)
            R.id.cash_item_root.onClick {
                val position = modelPosition
                if (vm.c_selec_position.value == null || position != vm.c_selec_position.value) {
                    val lis = getModel<RedpacketItem>(modelPosition).extraCondition
                    checkExtraCondition(lis)
                    initView3(mRedpacketBalance, getModel<RedpacketItem>(modelPosition).amount.toFloat(),getModel<RedpacketItem>(modelPosition).extraCondition.isNotEmpty())
                    // A negative stored index means nothing is selected, so there is no old tile
                    // to clear.
                    if (vm.c_selec_position.value!! >= 0) {
                        getModel<RedpacketItem>(vm.c_selec_position.value!!).isSelect = false
                    }
                    vm.c_selec_position.value = modelPosition
                    getModel<RedpacketItem>(modelPosition).isSelect = true
                    notifyDataSetChanged()
                }
            }
        }.models = mutableListOf()
    }

    fun initView4() {
        // Same selection handling as the red-packet grid, but a points tier has no progress bar or
        // conditions to update.
        binding.gridJf.setup {
            addType<YuanbaoItem>(R.layout.item_yuanbao)
            R.id.cash_item_root.onClick {
                val position = modelPosition
                if (vm.c_selec_position2.value == null || position != vm.c_selec_position2.value) {
                    if (vm.c_selec_position2.value!! >= 0) {
                        getModel<YuanbaoItem>(vm.c_selec_position2.value!!).isSelect = false
                    }
                    vm.c_selec_position2.value = modelPosition
                    getModel<YuanbaoItem>(modelPosition).isSelect = true
                    notifyDataSetChanged()
                }
            }
        }.models = mutableListOf()
    }
    /**
     * Hides the title and text on an empty list. Otherwise it numbers each entry, so ["a","b"]
     * becomes "1.a\n2.b\n".
     */
    fun checkExtraCondition(lis:List<String>){
        if (lis.isEmpty()) {
            binding.tvTxtj.visibility = View.GONE
            binding.tvTxContent.visibility = View.GONE
        } else {
            binding.tvTxtj.visibility = View.VISIBLE
            binding.tvTxContent.visibility = View.VISIBLE
            val sb = StringBuffer("");
            for (i in lis.indices) {
                sb.append("${i + 1}." + lis.get(i) + "\n");
            }
            binding.tvTxContent.text = sb.toString()
        }
    }
    /**
     * Below the target, the bar uses whole units and the label a two-decimal percent: remain 3.5
     * and target 10 give max 10, progress 3 and "35.00%". At or above the target it shows 100%, or
     * 99% when the tier still has extra conditions, so the bar does not look complete while
     * conditions remain.
     */
    fun initView3(remain: Float, target: Float,hasExtra:Boolean = false) {
        if (remain < target) {
            binding.taskProgress2.max = target.toInt()
            binding.taskProgress2.progress = remain.toInt()
            if (remain <= 0) binding.tvTxjdTitle.text = "0.0%"
            else {
                val format = DecimalFormat("0.00")
                val percent = format.format((remain / target) * 100) + "%"
                binding.tvTxjdTitle.text = percent
            }
        } else {
            if (hasExtra){
                binding.taskProgress2.max = 100
                binding.taskProgress2.progress = 99
                binding.tvTxjdTitle.text = "99%"
            }else{
                binding.taskProgress2.max = 100
                binding.taskProgress2.progress = 100
                binding.tvTxjdTitle.text = "100%"
            }
        }
    }

    /**
     * Re-reads the global config from storage on every call. The user-info callback caches the
     * bean as JSON and hands it to setData on the UI thread.
     */
    fun initData(isRefreshData:Boolean = false) {
        globalConfig =
                Gson().fromJson(MmkvUtils.getString("global.config"), GlobalConfig::class.java)
        if (isRefreshData) {
            this.isRefreshData = false
        }
        this@IntegralWithdrawalActivity.userInfo {
            MmkvUtils.put("user.info", Gson().toJson(it))
            runOnUiThread {
                setData(it)
            }
        }
    }

    /**
     * Stops the refresh spinner, then makes the first tile of each grid the selection, with
     * matching view-model indexes. Both item lists must be non-empty, since index 0 is read
     * directly. The balances come as strings and are shown with their unit suffix appended.
     */
    fun setData(bean: UserInfoBean) {
        binding.refresh.finishRefresh()
        mRedpacketBalance = bean.redpacketBalance.toFloat()
        binding.tvHbye.text = bean.redpacketBalance + "元"
        initView3(bean.redpacketBalance.toFloat(), bean.redpacketItems.get(0).amount.toFloat(),bean.redpacketItems.get(0).extraCondition.isNotEmpty())
        bean.yuanbaoItems.get(0).isSelect = true
        vm.c_selec_position2.value = 0
        bean.redpacketItems.get(0).isSelect = true
        vm.c_selec_position.value = 0
        val lis = bean.redpacketItems.get(0).extraCondition
        checkExtraCondition(lis)
        // The lists are also kept in the view model because onClick2 looks up the selected tier
        // there, not in the grids.
        binding.gridCashing.models = bean.redpacketItems
        binding.gridJf.models = bean.yuanbaoItems
        vm.redpacketItems.value = bean.redpacketItems
        vm.yuanbaoItems.value = bean.yuanbaoItems
        binding.tvYuanbaoNum.text = bean.yuanbaoBalance + "积分"
        binding.tvJfMonney.text = "=" + bean.yuanbaoWithdrawAmount + "元"
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back, R.id.ib_task_btn -> {
                finish()
            }
            R.id.tv_cashing_history -> {
                startActivity(Intent(this, CashingRecordActivity::class.java))
            }
            // The red-packet button needs a non-negative selected index first. A tier's withdraw
            // value of "1" lets the flow go on; any other value plays a tip sound and shows a
            // toast instead.
            R.id.img_tx_redpackge -> {//红包提现
                if (vm.c_selec_position.value!! < 0) {
                    toast("请选择提现金额！")
                    return
                }
                if (!vm.redpacketItems.value.isNullOrEmpty()) {
                    val item = vm.redpacketItems.value!![vm.c_selec_position.value!!]
                    if (item.withdraw == "1") {
                        withDrawRules(item.amount, true)
                    } else {
                        playMp3(R.raw.balance_tip)
                        ToastView.showToastView(this, "余额不足，继续答题赚钱哦")
                    }
                }
            }
            R.id.img_tx_jf -> {//积分提现
                // The points button looks up its tier at c_selec_position2 with no index check
                // first.
                if (!vm.yuanbaoItems.value.isNullOrEmpty()) {
                    val item = vm.yuanbaoItems.value!![vm.c_selec_position2.value!!]
                    if (item.withdraw == "1") {
                        withDrawRules(item.amount, false)
                    } else {
                        playMp3(R.raw.balance_tip)
                        ToastView.showToastView(this, "余额不足，继续答题赚钱哦")
                    }
                }
            }

        }
    }
    /**
     * When the deduction check returns show "1", the flow stops at the auth dialog with its tips
     * text. Otherwise alipayAuth decides whether an authorization dialog must run before the
     * matching withdraw call.
     */
    private fun withDrawRules(amount: String, isRedWithdraw: Boolean) {
        this@IntegralWithdrawalActivity.isShowDeductionByAction(ActionType.withdraw.name){
            if (it.show == "1"){
                var tips = "请先进行支付宝授权认证\n认证后方可提现"
                mAuthAliDialog.setTips(tips)
                mAuthAliDialog.show(supportFragmentManager)
            }else{
                this@IntegralWithdrawalActivity.alipayAuth {
                    // Only the "ali" withdraw type with auth "0" asks for authorization. Any
                    // result code other than 9000 ends with a failure toast. On 9000 the returned
                    // cardName is passed as the withdraw code; the other paths pass an empty code.
                    if (it.withdrawType == "ali" && it.auth == "0") {
                        aliPayAuthDialog.show(supportFragmentManager)
                        aliPayAuthDialog.setAuthCallback { code, msg, cardName ->
                            if (code != 9000) {
                                toast("支付宝授权失败")
                            } else {
                                if (isRedWithdraw) {
                                    redPacketWithdraw(amount, cardName, it.withdrawType == "ali")
                                } else {
                                    withdraw(amount, cardName, it.withdrawType == "ali")
                                }
                            }
                        }
                    } else {
                        if (isRedWithdraw) {
                            redPacketWithdraw(amount, "", it.withdrawType == "ali")
                        } else {
                            withdraw(amount, "", it.withdrawType == "ali")
                        }
                    }
                }
            }
        }
    }
    /**
     * After a points withdrawal succeeds, it broadcasts a PunchCashEvent with the result and plays
     * the success sound for the payout channel. It then shows the success dialog with the amount,
     * sets isRefreshData and starts a refresh so the balances reload.
     */
    fun withdraw(amount: String, code: String = "", isAli: Boolean) {
        yuanbaoWithdraw(
                amount,
                code
        ) {
            sendEvent(PunchCashEvent(it))
            val resId =
                    if (isAli) R.raw.reward_success_zfb else R.raw.reward_success_wx
            playMp3(resId)
            DialogWithdrawalSuccess
                    .newInstance(amount, isAli)
                    .show(supportFragmentManager)
            isRefreshData = true
            binding.refresh.autoRefresh()
        }
    }
    /**
     * The inner call passes a lambda where this method takes a Boolean, so it goes to the imported
     * http redPacketWithdraw, not back into this method. Its success handling matches withdraw.
     */
    fun redPacketWithdraw(amount: String, code: String = "", isAli: Boolean) {
        redPacketWithdraw(
                amount,
                code
        ) {
            sendEvent(PunchCashEvent(it))
            val resId =
                    if (isAli) R.raw.reward_success_zfb else R.raw.reward_success_wx
            playMp3(resId)
            DialogWithdrawalSuccess
                    .newInstance(amount, isAli)
                    .show(supportFragmentManager)
            isRefreshData = true
            binding.refresh.autoRefresh()
        }
    }
}
