/*
 * Lists the users invited by the current user in a BRV-backed RecyclerView with one item layout
 * for InvitaUserBean, filled from a single invitaList request made when the view is set up.
 */
package com.game.video.activity

import android.view.View
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.bean.InvitaUserBean
import com.game.video.databinding.ActivityMyInviteFriendsListBinding
import com.game.video.http.invitaList

class MyInviteFriendsListActivity : BaseActivity<ActivityMyInviteFriendsListBinding>() {

    override fun initView() {
        super.initView()
        binding.v = this
        // An empty model list is set first so the list is bound before the network reply arrives.
        binding.rvFriennds.setup {
            addType<InvitaUserBean> { R.layout.item_friends_details }
        }.models = arrayListOf<InvitaUserBean>()

        invitaList {
            // The empty-state text is only ever shown here; nothing in this screen hides it again.
            if(it.list.isEmpty()){
                binding.tvEmpty.visibility = View.VISIBLE
            }
            binding.rvFriennds.models = it.list
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back_firend -> finish()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_invite_friends_list
    }
}
