package com.game.video.player

import android.content.Context

import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * Controller of the home feed's VideoView. It shows no controls of its own, so it has no layout.
 */
class PlayerController(context: Context) : BaseVideoController(context) {

    override fun getLayoutId(): Int {
        return 0
    }
}
