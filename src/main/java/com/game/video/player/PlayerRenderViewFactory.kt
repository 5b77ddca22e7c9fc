/*
 * Supplies the player library with render views, each a PlayerRenderView wrapping a new
 * TextureRenderView; create() is a plain factory shortcut.
 */
package com.game.video.player

import android.content.Context

import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * RenderView工厂
 */
class PlayerRenderViewFactory : RenderViewFactory() {
    companion object {
        fun create(): PlayerRenderViewFactory {
            return PlayerRenderViewFactory()
        }
    }

    override fun createRenderView(context: Context): IRenderView {
        return PlayerRenderView(TextureRenderView(context))
    }
}
