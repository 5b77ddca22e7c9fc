/*
 * When invoked, requests fragment.aws and hands the result to CheckIsDeductionAwsHandler for the
 * same fragment.
 */
package com.game.video.fragment

import com.game.video.http.aws

internal class CheckIsDeductionHandler(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        fragment.aws(success = CheckIsDeductionAwsHandler(fragment))
    }
}
