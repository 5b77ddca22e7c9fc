/*
 * Drives the account screen: it loads the user's info, shows the cash balance and a grid of
 * withdrawal amounts, tracks answer progress, and runs the withdrawal flow. initView binds the
 * fragment and view model, sets up single selection on the grid and calls refreshData, and
 * onResume reloads again before running checkFirstDeduction. refreshData caches the user as JSON
 * under "user.info" and hands it to initUserInfo, which fills both the grid and vm.redpacketItems
 * and resets the selection to index 0. A withdraw click reads the selected item from
 * vm.redpacketItems by vm.c_selec_position, so initUserInfo must have run first. withDrawRules
 * then picks a dialog or an authorisation path before calling one of the two payout helpers.
 */
package com.game.video.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.game.video.App
import com.game.video.R
import com.game.video.activity.CashingRecordActivity
import com.game.video.activity.SettingActivity
import com.game.video.activity.SnatchRedPackageActivity
import com.game.video.activity.snatch.RedPackageDialog
import com.game.video.activity.zfb.ZfbLauncherActivity
import com.game.video.base.BaseFragment
import com.game.video.base.toast
import com.game.video.base.withArguments
import com.game.video.bean.RedpacketItem
import com.game.video.bean.UserInfoBean
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.FragmentMeBinding
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.DialogWithdrawalSuccess
import com.game.video.dialog.WithdrawFailDialog
import com.game.video.ext.GONE
import com.game.video.ext.INVISIBLE
import com.game.video.ext.VISIBLE
import com.game.video.ext.playMp3
import com.game.video.ext.showTab
import com.game.video.http.ActionType
import com.game.video.http.aws
import com.game.video.http.alipayAuth
import com.game.video.http.chooseIsShowAnimation
import com.game.video.http.deductionCheck
import com.game.video.http.getRedPackageList
import com.game.video.http.isShowDeductionByAction
import com.game.video.http.redPacketWithdraw
import com.game.video.http.userInfo
import com.game.video.http.yuanbaoWithdraw
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.ui.dialog.AuthResultDialog
import com.game.video.utils.AnimUtils
import com.game.video.utils.As
import com.game.video.utils.AuthUtils
import com.game.video.utils.MmkvUtils
import com.game.video.view.ToastView
import com.game.video.viewModels.MeFragmentViewModel
import com.google.gson.Gson

class MeFragment : BaseFragment<FragmentMeBinding>() {
    /**
     * Set to true just before the refreshData that follows a successful payout, and back to false
     * when the userInfo callback in refreshData finishes.
     */
    var isRefreshData = false

    lateinit var vm: MeFragmentViewModel
    /**
     * Created on first use, so requireContext is only called once the fragment is attached. It
     * cannot be cancelled, is shown just before withDrawRules, and is dismissed in the first rule
     * callback.
     */
    val messageDialog by lazy {
        ProgressDialog(requireContext()).apply {
            setMessage("提现中...")
            setCancelable(false)
        }
    }

    /**
     * One lazily created instance is reused, so each Alipay auth round sets a new auth callback on
     * it before showing it again.
     */
    private val aliPayAuthDialog by lazy { AlipayAuthDialog() }

    override fun getLayoutId() = R.layout.fragment_me

    override fun initView() {
        binding.v = this
        vm =
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(App.app)
            ).get(MeFragmentViewModel::class.java)

        val gridCashing = binding.gridCashing
        gridCashing.setup {                         //绑定数据
            addType<RedpacketItem>(R.layout.item_cashing)                //绑定类型与布局id
            onClick(R.id.cash_item_root) {
                // Acts only when the tapped position differs from the stored one. The old item is
                // deselected first, so at most one RedpacketItem has isSelect true; e.g. tapping 2
                // while 0 is selected clears item 0, stores 2 and marks item 2.
                if (vm.c_selec_position.value == null || modelPosition != vm.c_selec_position.value) {
                    if (vm.c_selec_position.value!! >= 0)
                        (getModel<RedpacketItem>(vm.c_selec_position.value!!)).isSelect = false
                    vm.c_selec_position.value = modelPosition
                    getModel<RedpacketItem>(modelPosition).isSelect = true
                    notifyDataSetChanged()
                }
            }
        }.models = arrayListOf()
        refreshData()

        binding.imgGuideItem1.INVISIBLE()
        AnimUtils.showHandGuide(binding.imgGuideItem1)
        // Any event tagged refresh_task_ME reloads the user info.
        receiveTag("refresh_task_ME") { refreshData() }
    }

    private fun refreshData() {
        Log.e("testt","提现成功刷新数据刷新")
        userInfo { user ->
            MmkvUtils.put("user.info",Gson().toJson(user))
            binding.m = user
            initUserInfo(user)
            isRefreshData = false
        }
    }

    private fun initUserInfo(user: UserInfoBean) {
        binding.gridCashing.models = user.redpacketItems
        vm.redpacketItems.value = user.redpacketItems
        // Takes the first item whose extraCondition is non-empty and builds a title and a body
        // with one condition per line. For example, amount 0.3 with conditions [a, b] gives
        // ("0.3元提现说明", "a\nb\n"). If no item matches, the pair is null and both tips are hidden.
        val extraCondition = user.redpacketItems.find {
            it.extraCondition.isNotEmpty()
        }?.run {
            Pair("${this.amount}元提现说明", this.extraCondition.joinToString("") {
                "$it\n"
            })
        }
        var strRedpacketItem: String? = ""
        var strRedpacketItemContent: String? = ""
        if (!TextUtils.isEmpty(extraCondition?.second)) {
            strRedpacketItem = extraCondition?.first
            strRedpacketItemContent = extraCondition?.second
        }

        // 现在直接选中第0个
        val gridAdapter = binding.gridCashing.adapter as BindingAdapter
        // Item 0 is marked only when the list is non-empty, but the position is set to 0 either
        // way; the withdraw click checks items.isEmpty before indexing.
        if (user.redpacketItems.isNotEmpty()) gridAdapter.getModel<RedpacketItem>(0).isSelect = true
        vm.c_selec_position.value = 0
        gridAdapter.notifyDataSetChanged()

        binding.tvId.text = "ID:${user.id}"
        binding.tvHbye.text =
            Html.fromHtml("现金账户:<font color=#D73E2E>${user.redpacketBalance}元</font>")
        if (TextUtils.isEmpty(strRedpacketItem)) {
            binding.tvTip1.GONE()
            binding.tvTip2.GONE()
        } else {
            binding.tvTip1.text = strRedpacketItem
            binding.tvTip2.text =
                "$strRedpacketItemContent【当前已经答对题目数】：${user.rightAnswerCount}题"
            binding.tvTip1.VISIBLE()
            binding.tvTip2.VISIBLE()
        }
        // 当前进度与上限，格式为 "当前/上限"
        val currentPos = MmkvUtils.getString("curpos.max")
        var curpos = "0"
        var maxnum = "0"
        if (!TextUtils.isEmpty(currentPos)) {
            curpos = currentPos?.split("/")!![0]
            maxnum = currentPos?.split("/")!![1]
        }
        // 进度已满时显示引导手势
        if (curpos == maxnum) {
            binding.cl1.visibility = View.GONE
            binding.imgGuideItem1.VISIBLE()
        } else {
            binding.cl1.visibility = View.GONE
            binding.imgGuideItem1.INVISIBLE()
        }
        binding.taskProgress.max = maxnum.toInt()
        binding.taskProgress.progress = curpos.toInt()
        binding.tvBottomInfo.text =
            Html.fromHtml("距离下次<font color=#D73E2E>提现</font>机会，还差<font color=#D73E2E>${maxnum.toInt() - curpos.toInt()}</font>题")
    }

    /**
     * Redraws the screen the way refreshData does, but does not cache the JSON or touch
     * isRefreshData.
     */
    fun initData() {
        userInfo {
            initUserInfo(it)
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.tv_with_record -> context?.let { ctx ->
                ctx.startActivity(Intent(ctx, CashingRecordActivity::class.java))
            }
            R.id.btn_settings -> context?.let { ctx ->
                ctx.startActivity(Intent(ctx, SettingActivity::class.java))
            }
            R.id.tv_withdraw -> {
                // A negative position means no amount is chosen.
                if (vm.c_selec_position.value!! < 0) {
                    "请选择提现金额！".toast()
                    return
                }
                binding.imgGuideItem1.INVISIBLE()
                vm.redpacketItems.value?.let { items ->
                    if (items.isEmpty()) return@let
                    val cash = items[vm.c_selec_position.value!!]
                    // A withdraw value of "1" marks the amount as available. The progress dialog
                    // is shown and withDrawRules gets isRedWithdraw true, so any payout started
                    // here goes through redPacketWithdraw.
                    if (cash.withdraw == "1") {
                        messageDialog.show()
                        withDrawRules(cash.amount,true)
                    } else {
                        requireContext().playMp3(R.raw.balance_tip)
                        // Conditions are joined by newlines; an item with no conditions gets the
                        // default insufficient-balance text.
                        val cause = cash.extraCondition.joinToString(separator = "\n")

                        val msg =
                            if (TextUtils.isEmpty(cause)) "您的可提现余额不足\n快去答题吧~" else cause
                        val dialog = WithdrawFailDialog(msg)
                        // The dialog's button switches the host activity to tab 0.
                        dialog.setBtnListener { _, _ ->
                            dialog.requireActivity().showTab(dialog.requireActivity(), 0)
                        }
                        dialog.show(requireFragmentManager())
                    }
                }
            }

            R.id.ib_task_btn -> {
                // For example, max 5 and progress 3 shows a toast asking for 2 more correct
                // answers. Once progress reaches max, the guide hand is shown instead.
                val max = binding.taskProgress.max
                val current = binding.taskProgress.progress
                if (max > current)
                    ToastView.showToastView(
                        requireContext(),
                        "答对<font color=#FFDA50>${max - current}</font>题后<br>继续提现"
                    )
                else binding.imgGuideItem1.VISIBLE()
            }
            else -> {}
        }
    }

    /**
     * Chooses the route from server flags. If the withdraw action rule has show "1", the
     * red-package list's channelSign picks the next step, with non-numeric values counting as 0:
     * at least 1 opens RedPackageDialog, otherwise AuthAliPayDialog. In any other case the
     * withdraw_redwall rule either opens SnatchRedPackageActivity or asks alipayAuth whether
     * authorisation is still needed before paying out.
     */
    private fun withDrawRules(amount: String,isRedWithdraw: Boolean) {
        //获取提现挂件展示规则
        isShowDeductionByAction(ActionType.withdraw.name) {
            // The progress dialog is closed through runOnUiThread before any branch runs, so it
            // closes whichever route follows.
            requireActivity().runOnUiThread {
                messageDialog.dismiss()
            }
            if (it.show == "1") {
                getRedPackageList {
                    if ((it.second.channelSign.toIntOrNull() ?: 0) >= 1) {
                        RedPackageDialog.showDialog(requireFragmentManager()) {
                            //获取授权链接并保存渠道
                            aws { config ->
                                MmkvUtils.put("withdrawRedPackage", config.channel)
                                // The channel stored just above is what checkFirstDeduction reads
                                // and then clears on a later resume.
                                AuthUtils.periodic(requireContext(), config.authUrl)
                            }
                        }
                    } else {
                        AuthAliPayDialog.showDialog({ dialog ->
                            chooseIsShowAnimation { model ->
                                if (model.delayType == "0") {
                                    // When delayType is "0", the channel is stored and the auth
                                    // URL goes to As.s2. Any other value tags the model with the
                                    // same storage key and passes it to ZfbLauncherActivity. Both
                                    // paths dismiss the dialog.
                                    aws { config ->
                                        MmkvUtils.put("withdrawRedPackage", config.channel)
                                        As.s2(config.authUrl, requireContext())
                                    }
                                    dialog.dismiss()
                                } else {
                                    model.moduleKey = "withdrawRedPackage"
                                    context?.let { ctx ->
                                        val intent = Intent(ctx, ZfbLauncherActivity::class.java)
                                        intent.withArguments("model" to model)
                                        ctx.startActivity(intent)
                                    }
                                    dialog.dismiss()
                                }
                            }
                        }, parentFragmentManager)
                    }
                }
            } else {
                isShowDeductionByAction(ActionType.withdraw_redwall.name) {
                    if (it.show == "1") {
                        RedPackageDialog.showDialog(childFragmentManager) {
                            context?.let { ctx ->
                                ctx.startActivity(Intent(ctx, SnatchRedPackageActivity::class.java))
                            }
                        }
                    } else {
                        //获取是否需要授权信息
                        alipayAuth {
                            if (it.withdrawType == "ali" && it.auth == "0") {
                                // Only an Alipay user whose auth is "0" sees the auth dialog. A
                                // resultStatus of 9000 is treated as success and its authcode is
                                // passed to the payout; any other status shows a failure toast.
                                aliPayAuthDialog.setAuthCallback { resultStatus, userId, authcode ->
                                    if (resultStatus != 9000) {
                                        "支付宝授权失败".toast()
                                    } else {
                                        if(isRedWithdraw) redPacketWithdraw(amount,authcode,it.withdrawType == "ali")
                                        else withdraw(amount, authcode, it.withdrawType == "ali")
                                    }

                                }
                                aliPayAuthDialog.show(requireFragmentManager())
                            } else {
                                // Otherwise the payout starts at once with an empty code; isAli
                                // decides which success sound plays later.
                                if(isRedWithdraw) redPacketWithdraw(amount,"",it.withdrawType == "ali")
                                else withdraw(amount,"",it.withdrawType == "ali")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls yuanbaoWithdraw. On success it broadcasts PunchCashEvent, plays the Alipay or WeChat
     * sound, shows the success dialog and reloads the user info, the same steps as
     * redPacketWithdraw.
     */
    private fun withdraw(amount: String, code: String = "", isAli: Boolean) {
        yuanbaoWithdraw(amount, code) { data ->
            sendEvent(PunchCashEvent(data))
            if (isAli) {
                requireContext().playMp3(R.raw.reward_success_zfb)
            } else {
                requireContext().playMp3(R.raw.reward_success_wx)
            }
            DialogWithdrawalSuccess.newInstance(amount, isAli).show(requireFragmentManager())
            isRefreshData = true
            refreshData()
            Log.e("testt","提现成功刷新数据刷新1")
        }
    }
    /**
     * The call below with a trailing lambda resolves to the imported http redPacketWithdraw (an
     * extension of the fragment), not to this method. On success it broadcasts PunchCashEvent, plays the
     * Alipay or WeChat sound, shows the success dialog and reloads user info.
     */
    private fun redPacketWithdraw(amount: String, code: String = "", isAli: Boolean) {
        redPacketWithdraw(amount, code) { data ->
            sendEvent(PunchCashEvent(data))
            if (isAli) {
                requireContext().playMp3(R.raw.reward_success_zfb)
            } else {
                requireContext().playMp3(R.raw.reward_success_wx)
            }
            DialogWithdrawalSuccess.newInstance(amount, isAli).show(requireFragmentManager())
            isRefreshData = true
            refreshData()
            Log.e("testt","提现成功刷新数据刷新1")
        }
    }

    /**
     * 检查已保存的提现渠道并显示授权结果
     */
    fun checkFirstDeduction() {
        // The saved channel is checked once. A non-empty result opens the success dialog, and an
        // empty one opens the failure dialog.
        val channel = MmkvUtils.getString("withdrawRedPackage")
        Log.e("weiwei","checkFirstDeduction = $channel")
        if(!channel.isNullOrEmpty()) {
            deductionCheck(channel) {
                if(it.isNotEmpty()){
                    AuthResultDialog.success(it, requireContext())
                } else {
                    AuthResultDialog.failed(requireContext())
                }
            }
            // Cleared right after the check is started, not inside its callback, so a later resume
            // does not check the same channel again.
            MmkvUtils.put("withdrawRedPackage","")
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the auth, settings or record activities
        // reloads the balance and checks any saved channel.
        refreshData()
        checkFirstDeduction()
    }

}
