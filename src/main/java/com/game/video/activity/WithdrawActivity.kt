/*
 * Runs a withdrawal screen with two grids of amounts: one for the red packet balance and one for
 * points (yuanbao). initView sets up both grids with empty lists. initData then fetches the user
 * info, and setData fills the grids, selects the first item in each and keeps the lists in the
 * shared view model. A withdraw button click checks the selected item's withdraw flag and then
 * runs withDrawRules. That method chains a server check, an optional Alipay authorization and a
 * network withdrawal. A successful withdrawal sets isRefreshData and starts an automatic refresh,
 * which fetches the user info again.
 */
package com.game.video.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.models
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
import com.game.video.databinding.ActivityWithdrawBinding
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

class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>() {
    /**
     * Set in initView from the JSON stored under "global.config". It stays null if nothing was
     * stored, because Gson returns null for a null string.
     */
    private var globalConfig: GlobalConfig?=null
    lateinit var vm: MeFragmentViewModel
    /**
     * The latest red packet balance from setData. A grid click compares it against the tapped
     * amount. It is 0 until the first load finishes.
     */
    var mRedpacketBalance: Float = 0F
    /**
     * Both dialogs are created lazily once per activity and reused on every withdrawal attempt.
     */
    private val aliPayAuthDialog by lazy { AlipayAuthDialog() }
    private val mAuthAliDialog: AuthAliDialog by lazy {
        AuthAliDialog()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutResId(): Int
        = R.layout.activity_withdraw
    /**
     * Set to true after a successful withdrawal. The next refresh then waits 1500 ms, sends the
     * "get_user_gamedata" tag and passes true to initData, which clears the flag again.
     */
    var isRefreshData: Boolean = false
    /**
     * Limits pull-to-refresh to one fetch per 5000 ms. For example, pulls at 0 ms and 3000 ms: the
     * second pull only ends the spinner after 1000 ms and sends no request.
     */
    var lastRefreshTime: Long = 0
    override fun initView() {
        super.initView()

        binding.v = this
        // The activity owns this view model, so the selected positions and the item lists live
        // there rather than in local fields.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(
            MeFragmentViewModel::class.java
        )

        val globalData = MmkvUtils.getString("global.config")

        globalConfig = Gson().fromJson(globalData, GlobalConfig::class.java)

        // The grids get their click handlers and empty model lists before initData loads any
        // items.
        initView1()
        initView2()
        initView4()
        binding.refresh.setOnRefreshListener {
            GlobalScope.launch {
                if (isRefreshData) {
                    delay(1500)
                    sendTag("get_user_gamedata")
                }
                if (System.currentTimeMillis()-lastRefreshTime>5000){
                    lastRefreshTime = System.currentTimeMillis()
                    initData(isRefreshData)
                }else{
                    it.finishRefresh(1000);
                }
            }
        }
        initData()
        AnimUtils.showHandGuide(binding.imgGuideItem1)
        // When the auth dialog reports its callback, the dialog's own awss method is called.
        mAuthAliDialog.setAuthCallback {
            mAuthAliDialog.awss()
        }
    }

    /**
     * Reads "curpos.max" as "done/total". For example, "3/10" gives max 10, progress 3 and the
     * text "还差7题". An empty value gives left == right == "", so cl1 is hidden and the method
     * returns before any toInt call.
     */
    fun initView1() {
        var column: String = MmkvUtils.getString("curpos.max") ?: ""
        var left: String = ""
        var right: String = ""
        if (column.isNotEmpty()) {
            left = column.split("/")[0]
            right = column.split("/")[1]
        }
        // Equal values such as "10/10" hide cl1 but still fill the bar, which then shows 0
        // remaining.
        if (left == right) {
            binding.cl1.visibility = View.GONE
            if (column.isEmpty()) return
        }
        binding.taskProgress.max = right.toInt()
        binding.taskProgress.progress = left.toInt()
        binding.tvBottomInfo.text =
            "距离下次抽奖机会还差${right.toInt() - left.toInt()}题"
    }

    fun initView2() {
        // A tap on an already selected cell does nothing. A tap on another cell updates the
        // condition text and the progress bar, then moves the selection.
        binding.gridCashing.setup {
            addType<RedpacketItem> { R.layout.item_cashing }
            onClick(R.id.cash_item_root) {
                if (modelPosition != vm.c_selec_position.value) {
                    // extraCondition must be non-null here, or the !! throws.
                    checkExtraCondition(getModel<RedpacketItem>(modelPosition).extraCondition!!)
                    initView3(
                        mRedpacketBalance,
                        getModel<RedpacketItem>(modelPosition).amount.toFloat(),
                        getModel<RedpacketItem>(modelPosition).extraCondition!!.isNotEmpty()
                    )
                    // A negative position means nothing is selected, so there is no old cell to
                    // clear.
                    if (vm.c_selec_position.value!! >= 0) //不是第一次点击
                        getModel<RedpacketItem>(vm.c_selec_position.value!!).isSelect = false
                    vm.c_selec_position.value = modelPosition
                    getModel<RedpacketItem>(modelPosition).isSelect = true
                    // Rebinds every cell, so both the old and the new cell redraw their selection
                    // state.
                    notifyDataSetChanged()
                }
            }
        }.models = ArrayList()
    }

    fun initView4() {
        // Works like the red packet grid but only moves the selection, in c_selec_position2. It
        // shows no progress and no conditions.
        binding.gridJf.setup {
            addType<YuanbaoItem> { R.layout.item_yuanbao }
            onClick(R.id.cash_item_root) {
                if (modelPosition != vm.c_selec_position2.value) {
                    if (vm.c_selec_position2.value!! >= 0) //不是第一次点击
                        getModel<YuanbaoItem>(vm.c_selec_position2.value!!).isSelect = false
                    vm.c_selec_position2.value = modelPosition
                    getModel<YuanbaoItem>(modelPosition).isSelect = true
                    notifyDataSetChanged()

                }
            }
        }.models = ArrayList()
    }

    /**
     * Builds a numbered list. For example, ["A", "B"] becomes "1.A\n2.B\n". An empty list hides
     * both the title and the content views.
     */
    fun checkExtraCondition(lis: List<String>) {
        if (lis.isEmpty()) {
            binding.tvTxtj.visibility = View.GONE
            binding.tvTxContent.visibility = View.GONE
        } else {
            binding.tvTxtj.visibility = View.VISIBLE
            binding.tvTxContent.visibility = View.VISIBLE
            val builder = StringBuffer("")
            lis.forEachIndexed { index, s ->
                builder.append((index + 1).toString() + "." + s + "\n")
            }
            binding.tvTxContent.text = builder.toString()
        }
    }

    /**
     * Shows how close the balance is to the amount. For example, balance 3.5 and amount 10 give
     * max 10, progress 3 (truncated) and the text "35.00%". A balance that reaches the amount
     * shows 100%, or 99% when the item has extra conditions.
     */
    fun initView3(mRedpacketBalance: Float, amount: Float, hasExtra: Boolean = false) {
        if (mRedpacketBalance < amount) {
            binding.taskProgress2.max = amount.toInt()
            binding.taskProgress2.progress = mRedpacketBalance.toInt()
            val decimalFormat = DecimalFormat("0.00")
            // Zero or negative balances show "0.0%" instead of a computed percentage.
            if (mRedpacketBalance <= 0) {
                binding.tvTxjdTitle.text = "0.0%"
            } else {
                binding.tvTxjdTitle.text = "${decimalFormat.format(mRedpacketBalance / amount * 100)}%"
            }
        } else {
            if (hasExtra) {
                binding.taskProgress2.max = 100
                binding.taskProgress2.progress = 99
                binding.tvTxjdTitle.text = "99%"
            } else {
                binding.taskProgress2.max = 100
                binding.taskProgress2.progress = 100
                binding.tvTxjdTitle.text = "100%"
            }

        }
    }

    /**
     * Saves the fetched user info as JSON under "user.info", then applies it on the UI thread.
     */
    fun initData(isRefresh: Boolean = false) {
        if (isRefresh){
            isRefreshData = false;
        }
        userInfo {
            MmkvUtils.put("user.info", Gson().toJson(it))
            runOnUiThread {
                setData(it)
            }
        }
    }

    fun setData(it: UserInfoBean) {
        // Ends any running refresh animation, whether it was started by a pull or by autoRefresh.
        binding.refresh.finishRefresh()
        mRedpacketBalance = it.redpacketBalance.toFloat()
        binding.tvHbye.text = "${it.redpacketBalance}元"
        // Requires both item lists to have at least one element and the first red packet item to
        // have non-null extraCondition.
        initView3(it.redpacketBalance.toFloat(), it.redpacketItems[0].amount.toFloat(),!it.redpacketItems[0].extraCondition!!.isEmpty())
        // Each load resets both selections to index 0, whatever the user picked before.
        it.redpacketItems[0].isSelect = true
        vm.c_selec_position.value = 0

        it.yuanbaoItems[0].isSelect = true
        vm.c_selec_position2.value = 0
        checkExtraCondition(it.redpacketItems[0].extraCondition!!)
        binding.gridCashing.models = it.redpacketItems
        binding.gridJf.models = it.yuanbaoItems

        // onClick2 reads these lists by the selected index, so they must be set together with the
        // grid models.
        vm.redpacketItems.value = it.redpacketItems
        vm.yuanbaoItems.value = it.yuanbaoItems
        binding.tvYuanbaoNum.text = "${it.yuanbaoBalance}积分"
        binding.tvJfMonney.text = "=${it.yuanbaoWithdrawAmount}元"
    }

    /**
     * Gets clicks through the binding, which receives this activity as v in initView.
     */
    override fun onClick2(v: View?) {

        when (v?.id) {
            R.id.btn_back, R.id.ib_task_btn -> {
                finish()
            }
            R.id.tv_cashing_history -> {
                startActivity(Intent(this, CashingRecordActivity::class.java))
            }
            R.id.img_tx_redpackge -> {
                when {
                    vm.c_selec_position.value!! < 0 -> {
                        toast("请选择提现金额！")
                        return
                    }
                    else -> {
                        val data = vm.redpacketItems.value
                        data?.let {
                            if (it.isNotEmpty()) {
                                // A withdraw value of "1" allows the request. Any other value
                                // plays the balance tip and shows the not-enough-balance toast.
                                var with_draw=data[vm.c_selec_position.value!!].withdraw
                                if(with_draw =="1"){
                                    withDrawRules(
                                        data[vm.c_selec_position.value!!].amount,true
                                    )
                                }else{
                                    // The same sound and toast are used when the item does not
                                    // allow withdrawal.
                                    playMp3(R.raw.balance_tip)
                                    ToastView.showToastView(this,"余额不足，继续答题赚钱哦")
                                }
                            }

                        }
                    }
                }

            }
            R.id.img_tx_jf -> {
                when {
                    vm.c_selec_position2.value!! < 0 -> {
                        toast("请选择提现金额！")
                        return
                    }
                    else -> {
                        val data = vm.yuanbaoItems.value

                        data?.let {
                            if (it.isNotEmpty()) {
                               // Uses the same withdraw flag check as the red packet branch, but
                               // on the points list and selection.
                               var with_draw= data[vm.c_selec_position2.value!!].withdraw
                                if(with_draw =="1"){
                                    withDrawRules(
                                        data[vm.c_selec_position2.value!!].amount,false
                                    )
                                }else{
                                    playMp3(R.raw.balance_tip)
                                    ToastView.showToastView(this,"余额不足，继续答题赚钱哦")
                                }

                            }

                        }
                    }
                }
            }
        }
    }

    private fun withDrawRules(amount: String,isRedWithdraw:Boolean) {
        //是否展示认证弹框
        this@WithdrawActivity.isShowDeductionByAction(ActionType.withdraw.name) { data ->
            if (data.show == "1") {//展示支付宝认证
                // When the server returns show == "1", only the auth dialog opens and no
                // withdrawal starts in this call.
                mAuthAliDialog.setTips("请先进行支付宝授权认证\n认证后方可提现")
                mAuthAliDialog.show(supportFragmentManager);
            } else {
                alipayAuth {
                    // Only an Alipay withdrawal type that is not yet authorized ("0") needs the
                    // authorization dialog first.
                    if (it.withdrawType == "ali" && it.auth == "0") {//支付宝授权
                        aliPayAuthDialog.show(supportFragmentManager)
                        aliPayAuthDialog.setAuthCallback { code, msg, aliData ->
                            if (code == 9000) {
                                // Result code 9000 counts as success, and aliData is passed on as
                                // the withdrawal code. Other codes only show the failure toast.
                                if(isRedWithdraw){
                                    redPacketWithdraw(
                                        amount,
                                        aliData,
                                        it.withdrawType == "ali"
                                    )
                                }else{
                                    //提现
                                    withdraw(amount, aliData, it.withdrawType == "ali")
                                }

                            } else {
                                toast("支付宝授权失败")

                            }
                        }
                    } else {
                        // No authorization is needed, so the withdrawal is sent with an empty
                        // code. isAli still follows withdrawType.
                        if(isRedWithdraw){
                            redPacketWithdraw(
                                amount,
                                "",
                                it.withdrawType == "ali"
                            )
                        }else{
                           //提现
                            withdraw(amount, "", it.withdrawType == "ali")
                        }

                    }
                }
            }
        }
    }
    /**
     * 积分提现
     */
    private fun withdraw(amount: String, code: String = "", isAli: Boolean) {
        // Calls the imported points withdrawal request. On success it broadcasts PunchCashEvent,
        // plays the Alipay or WeChat sound and shows the success dialog with the amount.
        yuanbaoWithdraw(amount, code) {
            sendEvent(PunchCashEvent(it))
            playMp3(if(isAli)R.raw.reward_success_zfb else R.raw.reward_success_wx)
            val dialog = DialogWithdrawalSuccess.newInstance("$amount", isAli)
            dialog.show(supportFragmentManager)
            isRefreshData = true
            // Triggers the refresh listener. That listener may skip the fetch if the last one was
            // under 5000 ms ago.
            binding.refresh.autoRefresh()
        };
    }

    /**
     * 红包提现
     */
    private fun redPacketWithdraw(amount: String, code: String = "", isAli: Boolean) {
        // Resolves to the imported network function, because this member's third parameter is a
        // Boolean, not a lambda. On success it runs the same steps as the points withdrawal.
        redPacketWithdraw(amount, code) {
            sendEvent(PunchCashEvent(it))
            playMp3(if(isAli)R.raw.reward_success_zfb else R.raw.reward_success_wx)
            val dialog = DialogWithdrawalSuccess.newInstance("$amount", isAli)
            dialog.show(supportFragmentManager)
            isRefreshData = true
            binding.refresh.autoRefresh()
        };
    }


}
