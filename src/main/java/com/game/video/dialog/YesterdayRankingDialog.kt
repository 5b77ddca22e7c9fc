/*
 * Shows yesterday's ranking in a centered dialog, with the user's avatar and nickname taken from
 * the cached user.info JSON and the list shown through RankingListAdapter. The isActive argument
 * picks the active ranking when it is 0 and the invitation ranking otherwise, and each ranking has
 * its own pair of MmkvUtils keys. initView either shows the cached list or calls getData. getData
 * fetches the list, writes the time stamp and JSON back under the matching keys, then fills the
 * adapter.
 */
package com.game.video.dialog

import android.os.Bundle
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
import com.game.video.databinding.DialogYesterdayRankingBinding
import com.game.video.ext.getCurTime
import com.game.video.http.rankingList
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class YesterdayRankingDialog : BaseDialogFragment<DialogYesterdayRankingBinding>() {


    private lateinit var adapter: RankingListAdapter

    companion object {
      fun newInstance(isActive:Int): YesterdayRankingDialog {
        val dialog = YesterdayRankingDialog()
        val bundle = Bundle()
        bundle.putInt("isActive", isActive)
        dialog.arguments = bundle
        return dialog
      }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_yesterday_ranking
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }
    private var  isActive =0
    override fun initView(v: View) {
        adapter = RankingListAdapter()
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        // Relies on user.info holding a stored UserInfo JSON, because the avatar and nickname are
        // read from it directly.
        val json = Gson().fromJson( MmkvUtils.getString("user.info"),UserInfo::class.java)
        Glide.with(requireContext())
          .load(json.avatar)
          .apply(RequestOptions.bitmapTransform(CircleCrop()))
          .placeholder(R.color.black)
          .into(binding.ivHead)
        binding.tvUserName.text = json.nickname
        binding.btnClose.setOnClickListener {
            dismiss()
        }
      // Without arguments this is null, which falls into the else branch and so shows the
      // invitation ranking.
      val isActive = arguments?.getInt("isActive", 0)
      val cu = requireContext().getCurTime(System.currentTimeMillis())
      // The list is fetched at most once per day; otherwise the cached copy is shown
      when (isActive) {
        // If the stored stamp differs from cu, the list is fetched. If it is equal, the cached
        // JSON under the paired key is parsed, and the !! requires that JSON to exist.
        0 -> if(MmkvUtils.getString("ranking.list.time.active.yesterday") != cu){
            getData("/ranking/active/list.do")
        }else
        {
          val ranking_bean = Gson().fromJson(MmkvUtils.getString("ranking.list.active.yesterday")!!,
            RankingUserBean::class.java)
          adapter.setData(ranking_bean.list)
          binding.tvUserBalance.text = ranking_bean.balance+"元"
        }
        else -> if(MmkvUtils.getString("ranking.list.time.invite.yesterday") != cu){
            getData("/ranking/invitation/list.do")
        }else
        {
          val ranking_bean = Gson().fromJson(MmkvUtils.getString("ranking.list.invite.yesterday")!!,
            RankingUserBean::class.java)
          adapter.setData(ranking_bean.list)
          binding.tvUserBalance.text = ranking_bean.balance+"元"

        }
      }

    }

  /**
   * api is the endpoint path chosen in initView, and the period argument is fixed to yesterday.
   */
  private fun getData(api: String) {
    rankingList(api, "yesterday") {
      // Reads isActive from arguments again so the stamp and list land under the same keys that
      // initView reads.
      when (arguments?.getInt("isActive", 0)) {
        0 ->{
        MmkvUtils.put(
          "ranking.list.time.active.yesterday",
          requireContext().getCurTime(System.currentTimeMillis())
        )
        MmkvUtils.put("ranking.list.active.yesterday", Gson().toJson(it))
        }
        else ->{
          MmkvUtils.put(
            "ranking.list.time.invite.yesterday",
            requireContext().getCurTime(System.currentTimeMillis())
          )
          MmkvUtils.put("ranking.list.invite.yesterday", Gson().toJson(it))
        }
      }
    adapter.setData(it.list)
    // balance is joined as text with the yuan suffix.
    binding.tvUserBalance.text = it.balance+"元"

    }
  }
}
