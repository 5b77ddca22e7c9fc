/*
 * Hosts the main screen: a ViewPager with four fragment pages and tab views that switch between
 * them. A tab click goes through showTab, which moves the pager, sends channel tags with sendTag
 * and restyles the tabs through selectTab. A swipe reaches only selectTab, through the page
 * listener. selectTab records the page in the companion's currentTab, which all instances share.
 * onStart reads an optional Id query parameter from the launching intent's data, and the back key
 * must be pressed twice within two seconds to end the process.
 */
package com.game.video.activity

import android.graphics.Color
import android.os.Process
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.drake.channel.sendTag
import com.game.video.R
import com.game.video.adapter.FragmentAdapter
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.databinding.ActivityHomeBinding
import com.game.video.ext.drawable
import com.game.video.fragment.InviteFriendsFragment
import com.game.video.fragment.MeFragment
import com.game.video.fragment.PlayerFragment
import com.game.video.fragment.TaskFragmentNew
import com.game.video.utils.MmkvUtils

class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    private lateinit var fragmentAdapter: FragmentAdapter
    override fun getLayoutResId() = R.layout.activity_home
    /**
     * Time in milliseconds of the last back press that showed the exit toast. At 0 the gap to the
     * current time is far above 2000, so the first press always shows the toast.
     */
    var exitTime: Long = 0
    override fun initView() {
        super.initView()
        // The order of this list sets the page indices 0 to 3 that showTab, selectTab and the
        // tab click listeners rely on.
        val fragments = ArrayList<Class<out Fragment>>()
        fragments.add(PlayerFragment::class.java)
        fragments.add(TaskFragmentNew::class.java)
        fragments.add(MeFragment::class.java)
        fragments.add(InviteFriendsFragment::class.java)
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = fragmentAdapter
        // A limit equal to the page count (4) keeps every created fragment attached, so switching
        // tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // A page change only restyles the tabs. The refresh tags in showTab are sent only when a tab
            // is clicked.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The share tab opens page 2, and the tv_invite view opens page 3; selectTab highlights
        // the share tab for both.
        binding.llHome.setOnClickListener {
            showTab(0)
        }
        binding.tabTask.setOnClickListener {
            showTab(1)
        }
        binding.tabShare.setOnClickListener {
            showTab(2)
        }
        findViewById<View>(R.id.tv_invite).setOnClickListener { showTab(3) }
        checkUpdate()
    }

    fun showTab(pos: Int) {
        binding.viewPager.currentItem = pos
        // Sent for every tab, ahead of the page's own tags, so page 3 sends only this one.
        sendTag("checkAliSubsOpen.do")
        when (pos) {
            0 -> {
                sendTag("refresh_customer_link")
                sendTag("get_user_gamedata")
            }

            1 -> {
                sendTag("refresh_task_home")
            }

            2 -> {

                sendTag("refresh_task_ME")
            }

            else -> {}
        }
        // When the page changed, onPageSelected has already called selectTab. The repeat sets the
        // same state, and it also covers a click on the page already shown, which fires no
        // selection event.
        selectTab(pos)
    }

    /**
     * Sets the three tab icons and labels so that one looks selected, with #89411B on the selected
     * label and #D18865 on the others. For example, pos 1 gives the task tab icon_task and the
     * dark color, and gives home and share their normal icons.
     */
    private fun selectTab(pos: Int) {
        // Written before the when, so currentTab takes pos even for a value outside 0 to 3, which
        // changes no view.
        currentTab = pos
        when (pos) {
            0 -> {
                binding.tabHome.setImageDrawable(
                    drawable(R.mipmap.icon_game)
                )
                binding.tabTask.setImageDrawable(
                    drawable(R.mipmap.icon_task_normal)
                )
                binding.tabShare.setImageDrawable(
                    drawable(R.mipmap.icon_share_normal)
                )
                binding.tvTabHome.setTextColor(Color.parseColor("#89411B"))
                binding.tvTabTask.setTextColor(Color.parseColor("#D18865"))
                binding.tvTabShare.setTextColor(Color.parseColor("#D18865"))
            }

            1 -> {
                binding.tabHome.setImageDrawable(
                    drawable(R.mipmap.icon_game_normal)
                )
                binding.tabTask.setImageDrawable(
                    drawable(R.mipmap.icon_task)
                )
                binding.tabShare.setImageDrawable(
                    drawable(R.mipmap.icon_share_normal)
                )
                binding.tvTabHome.setTextColor(Color.parseColor("#D18865"))
                binding.tvTabTask.setTextColor(Color.parseColor("#89411B"))
                binding.tvTabShare.setTextColor(Color.parseColor("#D18865"))
            }

            2 ->{
                binding.tabHome.setImageDrawable(
                    drawable(R.mipmap.icon_game_normal)
                )
                binding.tabTask.setImageDrawable(
                    drawable(R.mipmap.icon_task_normal)
                )
                binding.tabShare.setImageDrawable(
                    drawable(R.mipmap.icon_share)
                )
                binding.tvTabHome.setTextColor(Color.parseColor("#D18865"))
                binding.tvTabTask.setTextColor(Color.parseColor("#D18865"))
                binding.tvTabShare.setTextColor(Color.parseColor("#89411B"))
            }

            // Index 3 is the invite page. It shows the share tab as selected.
            3 -> {
                binding.tabHome.setImageDrawable(
                    drawable(R.mipmap.icon_game_normal)
                )
                binding.tabTask.setImageDrawable(
                    drawable(R.mipmap.icon_task_normal)
                )
                binding.tabShare.setImageDrawable(
                    drawable(R.mipmap.icon_share)
                )
                binding.tvTabHome.setTextColor(Color.parseColor("#D18865"))
                binding.tvTabTask.setTextColor(Color.parseColor("#D18865"))
                binding.tvTabShare.setTextColor(Color.parseColor("#89411B"))
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so it is shared across instances and outlives this activity. It
         * starts at 0 to match the pager's first page.
         */
        var currentTab = 0
    }

    override fun onStart() {
        super.onStart()
        // Only an intent with both an action and a data Uri is read. A query of Id=5 shows the
        // toast "id:5".
        if (intent.action != null && intent.data != null) {
            val data = intent.data
            val Id = data?.getQueryParameter("Id")
            val scheme = data?.scheme
            if (null != Id) {
                toast("id:$Id")
            }
        }
        // Logs only whether a token is stored, never its value.
        Log.e("devlog", "token:" + if (MmkvUtils.getString("user.token").isNullOrEmpty()) "<empty>" else "<set>")
        // Sent on every onStart, so returning to this screen asks for the same refresh as
        // showTab(0).
        sendTag("refresh_customer_link")
    }


    // 2秒内连按两次返回键退出应用
    override fun onBackPressed() {
        // Presses at 10000 ms and 11500 ms are 1500 apart, so the second one exits. Presses at
        // 10000 and 12500 are 2500 apart, so the toast shows again and the timer restarts.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            System.exit(0)
            Process.killProcess(Process.myPid())
        }
    }
}
