/*
 * Shows a customer-service screen whose clicks arrive in onClick2. The call item asks for the
 * CALL_PHONE permission, and only a granted result opens the dialer with the fixed number. The
 * online item opens a web page in WebViewActivity, and the back button closes the screen. The
 * permission launcher is registered in initView, so it must exist before any click reaches
 * onClick2.
 */
package com.game.video.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityCustomerBinding

class CustomerActivity : BaseActivity<ActivityCustomerBinding>() {
    private val phone = "13800000000"
    /**
     * Assigned in initView; a call click before that would throw, because a lateinit field is read
     * before it is set.
     */
    private lateinit var launch: ActivityResultLauncher<String>
    override fun getLayoutResId(): Int = R.layout.activity_customer

    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.v = this
        launch = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The callback gets true only when the permission was granted; a denial does nothing
            // and shows no message.
            if (it) {
                val intent = Intent()
                //跳转拨号界面
                intent.action = Intent.ACTION_DIAL
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                intent.data = Uri.parse("tel:" + phone)
                startActivity(intent)
            }
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.item_call -> {
                launch.launch(Manifest.permission.CALL_PHONE)
            }

            R.id.item_online -> {
                WebViewActivity.start(this, "常见问题", "http://share.app.example/#/faq")
            }

            R.id.item_immediate_refund -> {

            }

            R.id.btn_back -> {
                finish()
            }
        }
    }
}
