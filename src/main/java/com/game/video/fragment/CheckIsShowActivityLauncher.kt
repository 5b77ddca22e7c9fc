/*
 * Starts SnatchRedPackageActivity from the fragment's context, and does nothing when the fragment
 * has no context.
 */
package com.game.video.fragment

import android.content.Intent

import com.game.video.activity.SnatchRedPackageActivity
import com.game.video.base.withArguments

internal class CheckIsShowActivityLauncher(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.context
        if (context != null) {
            // This params array is empty, so withArguments is never called and the intent carries
            // no extras.
            val params = arrayOf<Pair<String, Any?>>()
            val intent = Intent(context, SnatchRedPackageActivity::class.java)
            if (params.isNotEmpty()) {
                intent.withArguments(*params)
            }
            context.startActivity(intent)
        }
    }
}
