/*
 * Full-screen dialog anchored to the bottom that shows VIP information in a two-column grid, with
 * actions for the agreement, payment and closing. Tapping pay hands off to callback and leaves the
 * dialog open. The close button dismisses the dialog before calling finish. Because setCancelable
 * is false, the back key does not close it.
 */
package com.game.video.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvevia.chatframework.base.dp
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.bean.Deductions
import com.game.video.global.GlobalConfigs
import com.game.video.utils.MmkvUtils
import com.game.video.utils.RecycleGridDivider
import com.google.gson.Gson

class AlipayAuthPayNewDialog(
    context: Context,
    val callback: ((d: AlipayAuthPayNewDialog) -> Unit)? = null,
    val finish: ((d: AlipayAuthPayNewDialog) -> Unit)? = null

) : Dialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_alipay_auth_pay_new)
        setCancelable(false)
        window?.also {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // Reassigning attributes is what makes the MATCH_PARENT size take effect on the
            // window.
            it.attributes = it.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            it.setGravity(Gravity.BOTTOM)
        }
        initView()
    }

    /**
     * Parsed once from the stored DeductionDes JSON on first access, which is the agreement click;
     * the !! throws if getString returns null.
     */
    val deductions: Deductions? by lazy {
        val gson = Gson()
        gson.fromJson(MmkvUtils.getString("DeductionDes")!!, Deductions::class.java)
    }
    private lateinit var rv_vip_info: RecyclerView

    private fun initView() {
        rv_vip_info = findViewById(R.id.rv_vip_info)
        rv_vip_info.apply {
            layoutManager = GridLayoutManager(this@AlipayAuthPayNewDialog.context, 2)
            adapter = VipInfoAdapter()
            addItemDecoration(RecycleGridDivider(18.dp))
        }
        findViewById<TextView>(R.id.tv_vip_argment).setOnClickListener {
            // Falls back to GlobalConfigs.VIP_URL when deductions is null or has no agreementUrl.
            WebViewActivity.start(context, "服务协议", deductions?.agreementUrl ?: GlobalConfigs.VIP_URL)
        }
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            callback?.invoke(this)
        }
        findViewById<View>(com.cd.ksh.hwcy.R.id.iv_close).setOnClickListener {
            dismiss()
            finish?.invoke(this)
        }
    }
}
