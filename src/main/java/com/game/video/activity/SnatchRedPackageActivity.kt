/*
 * Shows a list of red packages with the remaining claim count and balance, and sends item taps
 * into an authorization flow. initView loads the list through getRedPackageList, keeps channelSign
 * in channelSignCount, and may open AuthRedPackageDialog. onItemClick picks a dialog by
 * channelSignCount, then chooseIsShowAnimation decides between starting ZfbLauncherActivity and
 * calling aws plus AuthUtils.periodic directly. The direct path stores the channel under the
 * "snatchRedPackage" MMKV key. onResume reads that key, runs deductionCheck, reloads the list and
 * clears the key.
 */
package com.game.video.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.game.video.R
import com.game.video.activity.snatch.RedPackageHintDialog
import com.game.video.activity.snatch.SnatchRedPackageAdapter
import com.game.video.activity.snatch.SnatchRedPackageDecoration
import com.game.video.activity.zfb.ZfbLauncherActivity
import com.game.video.base.BaseActivity
import com.game.video.base.withArguments
import com.game.video.databinding.ActivitySnatchRedPackageBinding
import com.game.video.dialog.AuthRedPackageDialog
import com.game.video.http.aws
import com.game.video.http.chooseIsShowAnimation
import com.game.video.http.deductionCheck
import com.game.video.http.getRedPackageList
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.ui.dialog.AuthResultDialog
import com.game.video.utils.AuthUtils
import com.game.video.utils.MmkvUtils

class SnatchRedPackageActivity : BaseActivity<ActivitySnatchRedPackageBinding>(),
    OnItemClickListener {
    private val mAdapter = SnatchRedPackageAdapter()
    /**
     * Parsed from channelSign, falling back to 0 when it is not a number; onItemClick uses it to
     * choose which dialog opens.
     */
    private var channelSignCount = 0
    override fun initView() {
        binding.btnBack.setOnClickListener(this)
        mAdapter.setOnItemClickListener(this)

        binding.recyclerViewRedPackage.run {
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(SnatchRedPackageDecoration())
            adapter = mAdapter
        }
        this.getRedPackageList { it ->
            mAdapter.setNewInstance(it.first.toMutableList())
            channelSignCount = it.second.channelSign.toIntOrNull() ?: 0
            // Remaining claims are channelCount minus channelSign, so 5 and 2 give 3; if either is
            // not an integer the count becomes 0, which also suppresses the automatic dialog.
            val count = try {
                it.second.channelCount.toInt() - it.second.channelSign.toInt()
            }catch (e:Exception){
                0
            }
            binding.tvCount.text ="$count"
            binding.tvMoney.text = it.second.redpacketAllBalance
            // Opens automatically only when no result was passed in, the server flag is "1" and
            // claims remain; with a "money" extra, the result dialog's confirm callback opens it
            // instead.
            if(!intent.hasExtra("money") && it.second.showRedwallpacketType == "1" && count > 0) {
                AuthRedPackageDialog.showDialog("snatchRedPackage", supportFragmentManager)
            }
        }
        if (intent.hasExtra("money")) { // 有结果, 显示金额， 没有问题提示进行授权
            val money = intent.getStringExtra("money")!!
            val audioUrl = intent.getStringExtra("mp3")?:""
            val msgSuccess = intent.getStringExtra("remark")?:""
            // The confirm callback shows AuthRedPackageDialog first and then dismisses the result
            // dialog.
            AuthResultDialog.success(money,this,audioUrl,msgSuccess){
                AuthRedPackageDialog.showDialog("snatchRedPackage", supportFragmentManager)
                it.dismiss()
            }
        }

    }

    /**
     * item点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A count of at least one shows RedPackageHintDialog; zero or an unparsable value shows
        // AuthAliPayDialog. Both paths then branch on delayType the same way.
        if (channelSignCount >= 1) {
            RedPackageHintDialog.showDialog(
                supportFragmentManager,
                "送您一个0.1-100元的红包，红包金额直接发放到您的支付宝，并将扣除0.01元手续费",
                "立即领取"
            ) {
                this.chooseIsShowAnimation {
                    // Any delayType other than "0" goes through ZfbLauncherActivity, with the bean
                    // tagged with moduleKey; "0" jumps straight to the authorization URL.
                    if (it.delayType != "0") {
                        it.moduleKey = "snatchRedPackage"
                        val launchIntent = Intent(this, ZfbLauncherActivity::class.java)
                        launchIntent.withArguments("model" to it)
                        startActivity(launchIntent)
                    } else {
                        aws {
                            // Saving the channel before leaving the app is what lets onResume run
                            // deductionCheck when the user comes back.
                            MmkvUtils.put("snatchRedPackage", it.channel)
                            AuthUtils.periodic(this, it.authUrl) // 0s不延时跳第三方
                        }
                    }
                }
            }
        } else {
            AuthAliPayDialog.showDialog(
                { dialog ->
                    this.chooseIsShowAnimation { bean ->
                        if (bean.delayType != "0") {
                            bean.moduleKey = "snatchRedPackage"
                            val launchIntent = Intent(this, ZfbLauncherActivity::class.java)
                            launchIntent.withArguments("model" to bean)
                            startActivity(launchIntent)
                            dialog.dismiss()
                        } else {
                            aws {
                                MmkvUtils.put("snatchRedPackage", it.channel)
                                AuthUtils.periodic(this, it.authUrl) // 0s不延时跳第三方
                            }
                            dialog.dismiss()
                        }
                    }
                },
                supportFragmentManager
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // 回调接口, 上传标识
        MmkvUtils.getString("snatchRedPackage")?.let {
            if (it.isNotEmpty()) {
                deductionCheck(it) { result ->
                    if (result.isNotEmpty()) {
                        // A non-empty result is shown as a success; an empty string counts as
                        // failure.
                        AuthResultDialog.success(result,this)
                    }else{
                        AuthResultDialog.failed(this)
                    }
                }
                getRedPackageList { i ->
                    mAdapter.setNewInstance(i.first.toMutableList())
                    channelSignCount = i.second.channelSign.toIntOrNull() ?: 0
                    binding.tvCount.text = try {
                        "${i.second.channelCount.toInt() - i.second.channelSign.toInt()}"
                    }catch (e:Exception){
                        "0"
                    }
                    binding.tvMoney.text = i.second.redpacketAllBalance
                }
                // The key is cleared right after the requests are issued, so a later resume does
                // not repeat the check for the same channel.
                MmkvUtils.put("snatchRedPackage", "")
            }
        }

    }


    /**
     * btnBack is the only view given this listener in initView, so any click here closes the
     * screen.
     */
    override fun onClick2(v: View?) {
        finish()
    }

    override fun getLayoutResId(): Int = R.layout.activity_snatch_red_package
}
