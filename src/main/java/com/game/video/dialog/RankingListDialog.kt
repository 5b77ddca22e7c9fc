/*
 * Shows today's ranking in two tabs, the active list (isActive 0) and the invite list (isActive
 * 1), plus the avatar and nickname of the user whose JSON is stored under user.info. Every tab
 * change goes through switchTab, which either fetches a list with getData or rebuilds it from JSON
 * cached in MmkvUtils under that tab's keys. The choice depends on whether the tab's stored time
 * string still equals getCurTime for now. getData writes both keys back, so later switches with
 * the same time string skip the request.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.game.video.R
import com.game.video.adapter.RankingListAdapter
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.RankingUserBean
import com.game.video.bean.UserInfo
import com.game.video.databinding.DialogRankingListBinding
import com.game.video.ext.drawable
import com.game.video.ext.getCurTime
import com.game.video.http.rankingList
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class RankingListDialog : BaseDialogFragment<DialogRankingListBinding>() {

    lateinit var adapter: RankingListAdapter
    /**
     * Tab in view; it is handed to YesterdayRankingDialog.newInstance when the yesterday's ranking
     * text is tapped.
     */
    private var isActive  = 0 //0 收益  1 邀请

    override fun initView(v: View) {
        adapter = RankingListAdapter()
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter

        val userInfo = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfo::class.java)

        Glide.with(requireContext())
            .load(userInfo.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.color.black)
            .into(binding.ivHead)
        binding.tvUserName.text = userInfo.nickname

        binding.tvRules.setOnClickListener {
            RankingRulesDialog().show(requireFragmentManager())
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.tvYesterdayRank.setOnClickListener {
            YesterdayRankingDialog.newInstance(isActive).show(requireFragmentManager())
        }

        // Each tab button swaps both images so that it shows as selected and the other as
        // unselected, loads its list, and only then records the tab in isActive.
        binding.tvActive.setOnClickListener {
            binding.tvActive.setImageDrawable(requireContext().drawable(R.mipmap.btn_shouyi_cli))
            binding.tvInvite.setImageDrawable(requireContext().drawable(R.mipmap.btn_yaoqing_nor))
            switchTab(false)
            isActive = 0
        }

        binding.tvInvite.setOnClickListener {
            binding.tvActive.setImageDrawable(requireContext().drawable(R.mipmap.btn_shouyi_nor))
            binding.tvInvite.setImageDrawable(requireContext().drawable(R.mipmap.btn_yaoqing_cli))
            switchTab(true)
            isActive = 1
        }

        // The dialog opens on the active tab, matching isActive's initial 0.
        switchTab(false)
    }

    /**
     * Compares the tab's stored time string with getCurTime for the current moment. A mismatch
     * triggers a fetch. A match rebuilds the list and balance from the tab's cached JSON without a
     * request. The two branches differ only in their keys and endpoint.
     */
    private fun switchTab(isInvite: Boolean) {

        val currentTime = requireContext().getCurTime(System.currentTimeMillis())
        if (isInvite){
            if (MmkvUtils.getString("ranking.list.time.invite") != currentTime) {
                getData("/ranking/invitation/list.do", isInvite)
            } else {
                val bean = Gson().fromJson(MmkvUtils.getString("ranking.list.invite")!!, RankingUserBean::class.java)
                adapter.setData(bean.list)
                binding.tvUserBalance.text = "${bean.balance}元"
            }
        } else {
            if (MmkvUtils.getString("ranking.list.time.active") != currentTime) {
                getData("/ranking/active/list.do", isInvite)
            } else {
                val bean = Gson().fromJson(MmkvUtils.getString("ranking.list.active")!!, RankingUserBean::class.java)
                adapter.setData(bean.list)
                binding.tvUserBalance.text = "${bean.balance}元"
            }
        }
    }

    /**
     * Requests the given endpoint with "today". The callback stores the time string and then the
     * list JSON under the tab's keys, then fills the adapter. isInvite selects the keys, so it
     * must match the endpoint that switchTab passed.
     */
    private fun getData(api: String, isInvite: Boolean) {
        rankingList(api, "today") { data ->
            if (isInvite) {
                MmkvUtils.put("ranking.list.time.invite", requireContext().getCurTime(System.currentTimeMillis()))
                MmkvUtils.put("ranking.list.invite", Gson().toJson(data))
            } else {
                MmkvUtils.put("ranking.list.time.active", requireContext().getCurTime(System.currentTimeMillis()))
                MmkvUtils.put("ranking.list.active", Gson().toJson(data))
            }
            adapter.setData(data.list)
            // The balance is set here from fresh data; loads from the cache set it from the
            // cached list.
            binding.tvUserBalance.text = "${data.balance}元"
        }
    }

    override fun gravity() = Gravity.CENTER

    override fun getTransAnimationStyle() = R.style.dialog_ani_trans_in_out

    override fun getLayoutId() = R.layout.dialog_ranking_list
}
