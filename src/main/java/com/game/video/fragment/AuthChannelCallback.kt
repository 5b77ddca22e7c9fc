/*
 * Stores the Aws channel under "firstRedPackage", then hands its authUrl with the fragment's
 * context to As.s2.
 */
package com.game.video.fragment

import com.game.video.bean.Aws
import com.game.video.utils.As
import com.game.video.utils.MmkvUtils

class AuthChannelCallback(val fragment: PlayerFragment) : ((Aws) -> Unit) {
    override fun invoke(it: Aws) {
        MmkvUtils.put("firstRedPackage",it.channel)
        As.s2(it.authUrl, fragment.requireContext())
    }

}
