/*
 * Stores received GameData on the fragment before calling showRedWallOrVip with it.
 */
package com.game.video.fragment

import com.game.video.bean.GameData

class RedWallGameDataReceiver(val fragment:PlayerFragment):((GameData)->Unit){
    override fun invoke(it: GameData) {
        fragment.mGameData = it
        fragment.showRedWallOrVip(it)
    }

}
