/*
 * Plays one audio stream at a time from a URI string through a single shared MediaPlayer. Each
 * play call first frees the previous player, and a finished player frees itself from its
 * completion listener.
 */
package com.game.video.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import kotlin.jvm.JvmStatic

object AudioPlayerUtils {
    @Volatile
    private var mMediaPlayer: MediaPlayer? = null

    @JvmStatic
    @Synchronized
    fun play(url: String, context: Context) {
        release()
        try {
            // MediaPlayer.create returns null on failure, so the !! below throws, and the catch
            // swallows it silently.
            mMediaPlayer = MediaPlayer.create(context.applicationContext, Uri.parse(url))
            mMediaPlayer!!.setOnCompletionListener { release() }
            mMediaPlayer!!.start()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    private fun release() {
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer!!.isPlaying) {
                    mMediaPlayer!!.stop()
                }
                mMediaPlayer!!.reset()
                mMediaPlayer!!.release()
                mMediaPlayer=null
            } catch (e: Exception) { }
        }
    }
}
