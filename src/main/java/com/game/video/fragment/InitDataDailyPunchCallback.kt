/*
 * Callback for a DailyPunchBean; it ignores its argument and does nothing.
 */
package com.game.video.fragment

import com.game.video.bean.DailyPunchBean

internal val InitDataDailyPunchCallback: (DailyPunchBean) -> Unit = {
}
