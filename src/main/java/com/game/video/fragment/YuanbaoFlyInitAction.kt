/*
 * A no-op action: invoking this singleton does nothing at all.
 */
package com.game.video.fragment

object YuanbaoFlyInitAction : () -> Unit {
    override fun invoke() {
    }
}
