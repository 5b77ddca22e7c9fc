/*
 * Takes an Aws result, stores its channel under firstRedPackage, then runs AuthUtils.periodic with
 * its authUrl.
 */
package com.game.video.fragment

import com.game.video.bean.Aws
import com.game.video.utils.AuthUtils
import com.game.video.utils.MmkvUtils

internal class CheckIsDeductionAwsHandler(private val fragment: PlayerFragment) : (Aws) -> Unit {
    override fun invoke(aws: Aws) {
        MmkvUtils.put("firstRedPackage", aws.channel)
        // requireContext throws if the fragment is detached when the result arrives.
        AuthUtils.periodic(fragment.requireContext(), aws.authUrl)
    }
}
