package com.game.video.utils

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays one raw sound at a time (ext.playMp3): initMedia loads it, releasing the one before, and
 * playMedia starts it; the player is released when it ends.
 */
object MediaPlayerUtil {
    private var mMediaPlayer: MediaPlayer? = null

    fun initMedia(context: Context, resId: Int) {
        release()
        mMediaPlayer = MediaPlayer.create(context.applicationContext, resId)
        mMediaPlayer?.setOnCompletionListener { release() }
    }

    fun playMedia() {
        mMediaPlayer?.start()
    }

    private fun release() {
        mMediaPlayer?.release()
        mMediaPlayer = null
    }
}
