/*
 * Shows the user's withdrawal history. initView sets the error and empty state layouts, obtains
 * the view model, and registers one item type on the list with an empty model list, then calls
 * getData. getData fetches user info, caches it as JSON, and either shows the empty state or fills
 * the list with the withdrawal log.
 */
package com.game.video.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.bean.WithdrawLogBean
import com.game.video.databinding.ActivityCashingRecordBinding
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.game.video.viewModels.CashingRecordViewModel
import com.google.gson.Gson

class CashingRecordActivity : BaseActivity<ActivityCashingRecordBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_cashing_record

    lateinit var vm: CashingRecordViewModel

    override fun initView() {
        setStatusBarTransparent()
        binding.v=this
        binding.layoutState.setErrorLayout(R.layout.layout_state_error);
        binding.layoutState.setEmptyLayout(R.layout.layout_state_empty_cashing)
        vm =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))[CashingRecordViewModel::class.java]
        binding.apply {
            reviewingCashingList.setup {
                addType<WithdrawLogBean>(R.layout.item_withdraw_record)
            }.models = arrayListOf()

        }
        getData()
    }

    fun getData() {
        userInfo {
            // Caches the whole fetched user object as JSON under user.info, the same key account
            // cancellation clears, so the stored copy is refreshed each time this screen loads.
            MmkvUtils.put("user.info",Gson().toJson(it))
            if (it.withdrawLog.isEmpty()){
                binding.layoutState.showEmpty()
            }else{
            binding.apply {
                reviewingCashingList.models = it.withdrawLog
            }
                binding.layoutState.showContent()
            }
        }
    }
    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_personal_settings_back->finish()
        }
    }
}
