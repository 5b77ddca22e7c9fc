/*
 * Holds app-wide ad placement IDs plus first-run and login flags; each property reads and writes
 * through a Preference delegate keyed by its own name, with a default.
 */
package com.game.video.base

import unnamed.Preference

object SPStorage {
    var ad_Splash by Preference("ad_Splash", "YOUR_SPLASH_PLACEMENT_ID" )
    var ad_RewardVideo by Preference("ad_RewardVideo", "YOUR_REWARD_VIDEO_PLACEMENT_ID" )
    var ad_Interstitial by Preference("ad_Interstitial", "YOUR_INTERSTITIAL_PLACEMENT_ID" )
    var ad_Native by Preference("ad_Native", "YOUR_NATIVE_PLACEMENT_ID" )

    var is_First by Preference("is_First", true )
    var is_Login by Preference("is_Login", false )

}
