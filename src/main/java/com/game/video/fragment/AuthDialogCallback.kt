/*
 * Acts on an IsShowAnimationBean from a dialog. A delayType of "0" requests aws with
 * AuthChannelCallback as its success handler. Any other value opens ZfbLauncherActivity carrying
 * the bean. Both paths dismiss the dialog.
 */
package com.game.video.fragment

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.game.video.activity.zfb.ZfbLauncherActivity
import com.game.video.base.withArguments
import com.game.video.bean.IsShowAnimationBean
import com.game.video.http.aws

class AuthDialogCallback(val fragment:PlayerFragment, val dialog:DialogFragment) :((IsShowAnimationBean) -> Unit){
    override fun invoke(it: IsShowAnimationBean) {
        if(it.delayType == "0"){
            fragment.aws(success = AuthChannelCallback(fragment))
            dialog.dismiss()
        }else{
            // Sets moduleKey before the bean goes into the intent as "model", so the launched
            // activity receives the key.
            it.moduleKey = "firstRedPackage"
            fragment.context?.let { context ->
                val intent = Intent(context, ZfbLauncherActivity::class.java)
                intent.withArguments(
                    "model" to it
                )
                context.startActivity(intent)
            }
            dialog.dismiss()
        }
    }

}
