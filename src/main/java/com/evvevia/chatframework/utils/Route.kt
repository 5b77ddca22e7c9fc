package com.evvevia.chatframework.utils

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils

/**
 * Opens the ARouter path from the top activity with the pairs as extras.
 */
fun route(path: String, params: Array<out Pair<String, Any?>>) {
    ARouter.getInstance().build(path)
        .with(bundleOf(*params))
        .navigation(ActivityUtils.getTopActivity(), -1, null)
}
