/*
 * Returns an empty list unless isSign is "1", and counts that are not numbers act as 0. For
 * example, channelCount "4" with channelSign "1" gives [0, 1, 1, 1].
 */
package com.game.video.http

import com.game.video.bean.RedPackageInfo

suspend fun redPackageListData(packageInfo: RedPackageInfo): List<Int> {
    val list = mutableListOf<Int>()
    if (packageInfo.isSign == "1") {
        val channelCount = packageInfo.channelCount.toIntOrNull() ?: 0
        val channelSign = packageInfo.channelSign.toIntOrNull() ?: 0
        // 前 channelSign 个为0，其余为1
        for (index in 0 until channelCount) {
            list.add(if (index < channelSign) 0 else 1)
        }
    }
    return list
}
