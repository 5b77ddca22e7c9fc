/*
 * Saves the marks as one comma-joined string and loads the videos into the adapter. The adapter's
 * returned list is kept as fragment.mData before questions refresh.
 */
package com.game.video.fragment

import com.game.video.bean.VideoList
import com.game.video.utils.MmkvUtils

internal class InitVideoListHandler(private val fragment: PlayerFragment) : (VideoList) -> Unit {
    override fun invoke(it: VideoList) {
        MmkvUtils.put("video.mark", it.mark.joinToString(","))
        fragment.mAdapter.initData(it.list, fragment.isShowRewardVideoFlag).also { newList ->
            fragment.mData = newList
        }
        fragment.mAdapter.setVideoData(fragment.mData)
        fragment.setQuestionData()
    }
}
