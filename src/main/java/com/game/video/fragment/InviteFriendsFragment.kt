/*
 * Runs the invite-friends screen, which shows reward totals, the inviter's record, the
 * invited-friends list, the invite code and a share card that is turned into an image. initView
 * sets up pull-to-refresh, row clicks, profile text from cached user JSON, channel-tag listeners
 * and the QR code, then calls initData. initData fires three requests whose callbacks fill the
 * views. The inviteRewards callback also stores residualIncome and withdraw, which the withdraw
 * click reads later. The share button, a non-user row click and a dialog callback tag all end in
 * share(), which draws clShare into a bitmap.
 */
package com.game.video.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.StrictMode
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.game.video.R
import com.game.video.activity.InviteWithdrawActivity
import com.game.video.activity.MyInviteFriendsListActivity
import com.game.video.base.BaseApp
import com.game.video.base.BaseFragment
import com.game.video.base.shareImage
import com.game.video.base.toast
import com.game.video.base.withArguments
import com.game.video.bean.ValidInvitaBean
import com.game.video.bean.UserInfoBean
import com.game.video.databinding.FragmentInviteFriendsBinding
import com.game.video.dialog.InviteRuleDialog
import com.game.video.dialog.InviteWithdrawDialog
import com.game.video.ext.showTab
import com.game.video.http.getQrcodeImg
import com.game.video.http.inviteRewards
import com.game.video.http.perInviteRewards
import com.game.video.http.receiveInvitationProfit
import com.game.video.http.validInvitaList
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class InviteFriendsFragment : BaseFragment<FragmentInviteFriendsBinding>() {

    /**
     * Balance from the latest inviteRewards reply. It stays "0" until that reply arrives, so an
     * early withdraw tap passes "0".
     */
    var residualIncome = "0"
    /**
     * Withdraw flag from inviteRewards. Only "1" opens the withdraw activity; any other value,
     * including the initial "0", shows the dialog instead.
     */
    var withdraw = "0"
    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_friends
    }

    override fun initView() {
        binding.setV(this)
        // lastRefreshTime starts at 0, so the first pull always reloads. The initData call at
        // startup does not set it. For example, a pull 3 seconds after the last accepted one skips
        // loading and just closes the spinner.
        binding.refresh.setOnRefreshListener {
            // Throttle manual refreshes to one every 5 seconds
            if (System.currentTimeMillis() - lastRefreshTime > 5000) {
                lastRefreshTime = System.currentTimeMillis()
                initData()
            } else {
                // Closes the spinner after a 1000 ms delay, so a throttled pull still looks like
                // it ran.
                it.finishRefresh(1000)
            }
        }
        // Starts with an empty model list until initInvitaList replaces it with the server list.
        binding.rvFriennds.setup {
            addType<ValidInvitaBean>(R.layout.item_myfriends)
            onClick(R.id.img_lq) {
                var data = getModel<ValidInvitaBean>()
                // A "1" row claims the profit for its cid, then reloads the list and shows a
                // success dialog. Any other row uses the same button to share the invite card.
                if (data.isUser == "1") {
                    this@InviteFriendsFragment.receiveInvitationProfit(data.cid) {
                        initInvitaList()
                        var dialog = InviteWithdrawDialog.newInstance("领取成功!")
                        dialog.show(requireFragmentManager())
                    }
                } else {
                    share()
                }
            }
        }.models = ArrayList()
        binding.tvYqm.text = "我的邀请码：" + MmkvUtils.getString("invita.code")
        binding.tvCode.text = "我的邀请码：" + MmkvUtils.getString("invita.code")
        // Nickname and avatar come from the user JSON cached in MMKV, not from a network call.
        var userInfo = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfoBean::class.java)
        Glide.with(BaseApp.getApplication())
            .load(userInfo.avatar)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imgIcon)
        binding.tvShareContent.text =
            "Hi，我是${userInfo.nickname} \n一起来体验猜歌赚钱\n享受 轻松答题的快乐吧！"
        initData()
        // Another screen can send this tag to trigger a pull-to-refresh here.
        receiveTag("InviteFriends_refresh") {
            binding.refresh.autoRefresh()
        }
        receiveTag("invite_withdraw_dialog_callback") {
            share()
        }
        // The QR image is fetched only here, so a refresh does not reload it.
        getQrcodeImg {
            Glide.with(BaseApp.getApplication())
                .load(it.fileUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgEwm)
        }
    }

    fun initData() {
        initInviteRewards()
        initPerInviteRewards()
        initInvitaList()
        // Ends the spinner as soon as the three requests are issued, whatever their results turn
        // out to be.
        binding.refresh.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
    }

    fun initInvitaList() {
        validInvitaList {
            binding.rvFriennds.models = it.list
            // The friend count shown is the pager's itemCount, not the size of the returned list.
            binding.tvUserNum.text = it.pager.itemCount
        }
    }

    fun initInviteRewards() {
        inviteRewards {
            residualIncome = it.residualIncome
            binding.tvDqye.text = "${it.residualIncome}元"
            binding.tvLjsy.text = "${it.totalIncome}元"
            binding.tvJrsy.text = "${it.todayIncome}元"
            withdraw = it.withdraw
        }
    }

    fun initPerInviteRewards() {
        perInviteRewards {
            // With no parent in the reply, the inviter card is hidden and nothing else is filled.
            if (it.parent == null) {
                binding.itemMyinvites.item.visibility = View.GONE
                return@perInviteRewards
            }
            Glide.with(BaseApp.getApplication())
                .load(it.parent.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.itemMyinvites.imgUserHead)
            binding.itemMyinvites.tvNickname.text = it.parent.nickName
            // invitaCount is parsed as a float and then truncated, so "3.0" shows as 3.
            binding.itemMyinvites.tvContent.text =
                "他邀请了${it.income.invitaCount.toFloat().toInt()}人，累计收益${it.income.totalIncome} 元，我为他贡献了${it.income.tributeAmount}元"
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.img_myfirends -> {
                context?.let { ctx ->
                    val intent = Intent(ctx, MyInviteFriendsListActivity::class.java)
                    ctx.startActivity(intent)
                }
            }
            R.id.tv_rule -> {
                var dialog = InviteRuleDialog()
                dialog.show(requireFragmentManager())
            }
            R.id.img_qbtx -> {
                // Reads the flag stored by the last inviteRewards callback.
                if (withdraw == "1") {
                    context?.let { ctx ->
                        val intent = Intent(ctx, InviteWithdrawActivity::class.java)
                        // Sends the stored balance to the withdraw activity under the "money" key.
                        intent.withArguments("money" to residualIncome)
                        ctx.startActivity(intent)
                    }
                } else {
                    var dialog = InviteWithdrawDialog.newInstance("")
                    dialog.show(requireFragmentManager())
                }
            }
            R.id.tv_copy -> {
                var clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the whole text of tvYqm, so the label prefix is copied along with the
                // code.
                clipboard.setText(binding.tvYqm.text.toString())
                "已复制".toast()
            }

            R.id.img_yjyq -> share()
            R.id.btn_back -> {
                // Back switches the host activity to tab 0 instead of closing the fragment.
                requireActivity().showTab(requireActivity(), 0)
            }
        }
    }

    var lastRefreshTime = 0L

    fun checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= 18) {
            val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }
    }

    fun share() {
        // The bitmap takes clShare's current size, so the view must already be laid out.
        // Bitmap.createBitmap throws if the width or height is zero.
        val bitmap = Bitmap.createBitmap(
            binding.clShare.width,
            binding.clShare.height,
            Bitmap.Config.ARGB_8888
        )

        // 创建Canvas画布
        val canvas = Canvas(bitmap)

        // 将 Layout 渲染到Canvas画布上
        binding.clShare.draw(canvas)
        // The rendered card bitmap is handed to the activity's shareImage extension.
        requireActivity().shareImage(bitmap)
    }
}
