/*
 * Shows the user's fragment groups as a list, each row holding a nested list of that group's
 * fragment items, and lets a group whose award is ready be redeemed for a cash bonus. initData
 * reads the cached global config and fetches the groups, then refreshes both the rows and the
 * total fragment count. It runs at startup and again after each successful withdrawal. Tapping a
 * row's claim image opens either the redeem dialog or a tips dialog, and redeeming goes through a
 * deduction check and an Alipay authorization check before fragmentWithdraw is called.
 */
package com.game.video.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.bean.FragmentChildBean
import com.game.video.bean.FragmentGroupBean
import com.game.video.bean.GlobalConfig
import com.game.video.databinding.ActivityFragmentCompoundBinding
import com.game.video.databinding.DialogFragmentCompoundBinding
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.AuthAliDialog
import com.game.video.dialog.DialogWithdrawalSuccess
import com.game.video.dialog.EasyDialog
import com.game.video.dialog.FragmentTipsDialog
import com.game.video.ext.playMp3
import com.game.video.http.ActionType
import com.game.video.http.alipayAuth
import com.game.video.http.fragmentWithdraw
import com.game.video.http.getFragmentList
import com.game.video.http.isShowDeductionByAction
import com.game.video.utils.AnimUtils
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class FragmentCompoundActivity : BaseActivity<ActivityFragmentCompoundBinding>() {

    private val aliPayAuthDialog: AlipayAuthDialog by lazy {
        AlipayAuthDialog()
    }

    private val mAuthAliDialog: AuthAliDialog by lazy {
        AuthAliDialog()
    }
    override fun getLayoutResId() = R.layout.activity_fragment_compound
    /**
     * Parsed from the JSON string stored under "global.config" on every initData call, and null
     * before the first call.
     */
    private var globalConfig: GlobalConfig? = null

    override fun initView() {
        super.initView()
        binding.v = this
        binding.rvFragment.setup {
            addType<FragmentGroupBean>(R.layout.item_fragment)
            onBind {
                val bean = getModel<FragmentGroupBean>()
                val tvFragmentNum = findView<TextView>(R.id.tv_fragment_num)
                // This counts the entries in the group's fragment list, not the sum of their count
                // fields, which getFragmentNum totals instead.
                tvFragmentNum.text = "集齐${bean.fragments.size}个碎片即可合成"

                //动画效果
                val imgGuideItem1 = findView<ImageView>(R.id.img_guide_item_1)
                // isGetAward drives both the hand-guide animation here and what the claim click
                // does below.
                if (bean.isGetAward()) {
                    imgGuideItem1.visibility = View.VISIBLE
                    AnimUtils.showHandGuide(imgGuideItem1)
                } else {
                    // 隐藏手引动画
                    imgGuideItem1.visibility = View.GONE
                }

                if (!bean.fragments.isEmpty()) {
                    // Rows are recycled, so the inner list is set on every bind. Assigning models,
                    // even an empty list, replaces any rows left from a previously bound group.
                    findView<RecyclerView>(R.id.rv_fragment_child).setup {
                        addType<FragmentChildBean>(R.layout.item_fragment_child)
                    }.models = bean.fragments
                } else {
                    findView<RecyclerView>(R.id.rv_fragment_child).setup {
                        addType<FragmentChildBean>(R.layout.item_fragment_child)
                    }.models = emptyList<FragmentChildBean>()
                }


            }

            onClick(R.id.img_lq) {
                // The group is looked up by the clicked holder's adapterPosition, so the click
                // always acts on the row that was tapped.
                val bean = this@setup.getModel<FragmentGroupBean>(adapterPosition)
                if (bean.isGetAward()) {
                    draw(bean)
                } else {
                    val dialog = FragmentTipsDialog()
                    dialog.show(supportFragmentManager)
                }
            }
        }.models = arrayListOf<FragmentGroupBean>()
        // The outer adapter is set up with an empty list first, so the asynchronous fetch in
        // initData has an adapter to fill.
        initData()

        //支付宝认证弹框
        mAuthAliDialog.setAuthCallback {
            mAuthAliDialog.awss()
        }
    }

    fun initData() {
        globalConfig = Gson().fromJson(
            MmkvUtils.getString("global.config"),
            GlobalConfig::class.java
        )
        getFragmentList { fragment ->
            if (!fragment.list.isEmpty()) {
                // An empty list clears the current rows and sets the total to 0.
                binding.rvFragment.models = fragment.list
                // The total adds up the count of every fragment across all groups. For example,
                // one group with counts 2 and 3 plus another with count 1 shows 6.
                binding.tvNum.text = getFragmentNum(fragment.list).toString()
            }else{
                binding.rvFragment.models = fragment.list
                binding.tvNum.text = "0"
            }
        }
    }

    /**
     * The dialog shows the group's bonus. Close only dismisses it, while the withdraw button
     * dismisses it and then starts withDrawRules.
     */
    fun draw(bean: FragmentGroupBean) {
        EasyDialog<DialogFragmentCompoundBinding>().with(this)
            .setBackgroundDim(0.3f)
            .setBindingLayout(R.layout.dialog_fragment_compound)
            .onBindData { _, dialogBinding ->
                dialogBinding.tvMoney.text = "+${bean.bonus}元"
            }
            .bindClick(R.id.img_close) {
                dialog.dismiss()
            }
            .bindClick(R.id.img_tx) {
                dialog.dismiss()
                withDrawRules(bean)
            }
            .build().show()
    }

    /**
     * There are three outcomes. If show is "1", the Alipay auth tips dialog opens and no request
     * is sent. If the payout type is "ali" and auth is "0", the authorization dialog must return
     * status 9000, and its aliData becomes the withdraw code. Any other result withdraws at once
     * with an empty code.
     */
    private fun withDrawRules(bean: FragmentGroupBean) {
        isShowDeductionByAction(ActionType.withdraw.name) { initDeduction ->
                if (initDeduction.show == "1") {
                    mAuthAliDialog.setTips("请先进行支付宝授权认证\n认证后方可提现")
                    mAuthAliDialog.show(supportFragmentManager)
                }else{
                    alipayAuth { result ->
                        if (result.withdrawType == "ali" && result.auth == "0") {
                            //要支付宝授权
                            aliPayAuthDialog.show(supportFragmentManager)
                            aliPayAuthDialog.setAuthCallback { resultStatus, msg, aliData ->
                                if (resultStatus != 9000) {
                                    toast("支付宝授权失败")
                                } else {
                                    requestFragmentWithdraw(bean.bonus, bean.id, aliData,result.withdrawType == "ali")
                                }
                            }
                        } else {
                            requestFragmentWithdraw(bean.bonus, bean.id,"",result.withdrawType == "ali")
                        }
                    }
                }
        }
    }

    override fun onClick2(v: View?) {
        v?.run {
            when (v.id) {
                R.id.btn_back -> {
                    finish()
                }
            }
        }
    }

    fun getFragmentNum(lis_fragment: List<FragmentGroupBean>): Int {
        var totalCount = 0
        for (group in lis_fragment) {
            for (fragment in group.fragments) {
                // Each fragment's count goes through toInt() before it is added, so the total is
                // an Int sum of per-fragment counts.
                totalCount += fragment.count.toInt()
            }
        }

        return totalCount
    }

    private fun requestFragmentWithdraw(
        bonus: String,
        id: String,
        code: String = "",
        isAli:Boolean
    ) {
        // On success, initData reloads the list so the redeemed group and the total refresh. The
        // isAli flag picks both the voice clip and the success dialog variant.
        fragmentWithdraw(bonus, id, code) {
            initData()
            //播放提现成功语音
            playMp3(if(isAli)R.raw.reward_success_zfb else R.raw.reward_success_wx)
            DialogWithdrawalSuccess.newInstance(bonus,isAli).show(supportFragmentManager)
        }
    }
}
