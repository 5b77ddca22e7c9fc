package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.VideoList

/**
 * Type token of the VideoList response
 */
internal class VideoListTypeToken : TypeToken<VideoList>()
