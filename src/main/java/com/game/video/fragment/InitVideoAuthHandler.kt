/*
 * Handles an AuthReq. When withdrawType is "ali" and auth is "0", it shows the fragment's auth
 * dialog. Otherwise it opens SettingActivity, but only if the fragment still has a context.
 */
package com.game.video.fragment

import android.content.Intent

import com.game.video.activity.SettingActivity
import com.game.video.base.withArguments
import com.game.video.bean.AuthReq

internal class InitVideoAuthHandler(private val fragment: PlayerFragment) : (AuthReq) -> Unit {
    override fun invoke(it: AuthReq) {
        if (it.withdrawType == "ali" && it.auth == "0") {
            fragment.showAuthDialog()
        } else {
            val context = fragment.context
            if (context != null) {
                // An empty params array means the intent gets no extras.
                val params = arrayOf<Pair<String, Any?>>()
                val intent = Intent(context, SettingActivity::class.java)
                if (params.isNotEmpty()) {
                    intent.withArguments(*params)
                }
                context.startActivity(intent)
            }
        }
    }
}
