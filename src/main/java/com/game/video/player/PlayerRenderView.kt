/*
 * Wraps another video player render view and forwards each call to it unchanged, so this object
 * adds no behaviour of its own.
 */
package com.game.video.player

import android.graphics.Bitmap
import android.view.View

import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.render.IRenderView

/**
 * Render view made by PlayerRenderViewFactory: hands every call to the render view it wraps.
 */
class PlayerRenderView(private val mProxyRenderView: IRenderView) : IRenderView {

    override fun attachToPlayer(player: AbstractPlayer) {
        mProxyRenderView.attachToPlayer(player)
    }

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        mProxyRenderView.setVideoSize(videoWidth, videoHeight)
    }

    override fun setVideoRotation(degree: Int) {
        mProxyRenderView.setVideoRotation(degree)
    }

    override fun setScaleType(scaleType: Int) {
        mProxyRenderView.setScaleType(scaleType)
    }

    /**
     * Returns the wrapped view's own View, so whatever adds this render view to a layout adds the
     * wrapped one.
     */
    override fun getView(): View {
        return mProxyRenderView.view
    }

    /**
     * Passes on null when the wrapped view yields no frame.
     */
    override fun doScreenShot(): Bitmap? {
        return mProxyRenderView.doScreenShot()
    }

    override fun release() {
        mProxyRenderView.release()
    }
}
