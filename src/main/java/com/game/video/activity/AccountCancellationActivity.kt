/*
 * Cancels the user's account. Three agreement rows each toggle a flag and its check icon, and
 * confirming is allowed only when all three are set. Confirming calls logoff, and its callback
 * clears the stored session, shows a toast, finishes this activity and every tracked one, then
 * ends the process.
 */
package com.game.video.activity

import android.os.Process
import android.view.View
import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.databinding.ActivityAccountCancellationBinding
import com.game.video.http.logoff
import com.game.video.utils.MmkvUtils

class AccountCancellationActivity : BaseActivity<ActivityAccountCancellationBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_account_cancellation

    override fun initView() {
        binding.v=this
    }

    /**
     * Each flag mirrors one agreement row. All start unchecked and flip on every tap of ll_1, ll_2
     * or ll_3 respectively.
     */
    var tag1=false
    var tag2=false
    var tag3=false

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back_firend->finish()
            R.id.img_jxsy->finish()
            R.id.tv_ok->{
                // If any flag is still false, logoff is never called and the user is only prompted
                // to agree to the terms.
                if (tag1&&tag2&&tag3) {
                    logoff {
                        // Runs only inside logoff's callback. The login flag is set to false, and
                        // the token, invite code and cached user info are overwritten with empty
                        // strings.
                        MmkvUtils.put("is_Login",false)
                        MmkvUtils.put("user.token","")
                        MmkvUtils.put("invita.code","")
                        MmkvUtils.put("user.info","")
                        this@AccountCancellationActivity.toast("注销成功")
                        finish()
                        // If mActivityStack or its list is null, no other activity is finished
                        // before the process exits.
                        App.mActivityStack?.activitiesList?.forEach {
                            it.finish()
                        }
                        System.exit(0)
                        Process.killProcess(Process.myPid())
                    }
                }else{
                    toast("请同意条款")
                }
            }
            R.id.ll_1->{
                tag1=!tag1
                if (tag1) {
                    binding.img1.setBackgroundResource(R.mipmap.icon_select)
                }else{
                    binding.img1.setBackgroundResource(R.mipmap.icon_unselect)
                }
            }
            R.id.ll_2->{
                tag2=!tag2
                if (tag2) {
                    binding.img2.setBackgroundResource(R.mipmap.icon_select)
                }else{
                    binding.img2.setBackgroundResource(R.mipmap.icon_unselect)
                }
            }
            R.id.ll_3->{
                tag3=!tag3
                if (tag3) {
                    binding.img3.setBackgroundResource(R.mipmap.icon_select)
                }else{
                    binding.img3.setBackgroundResource(R.mipmap.icon_unselect)
                }
            }
        }
    }
}
