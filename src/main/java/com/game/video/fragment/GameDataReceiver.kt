/*
 * Stores received GameData on the fragment, then updates its UI and applies its config.
 */
package com.game.video.fragment

import com.game.video.bean.GameData

class GameDataReceiver(val fragment:PlayerFragment):((GameData)->Unit){
    override fun invoke(it: GameData) {
        fragment.mGameData = it
        fragment.setUiData(it)
        fragment.analysisConfig(it)
    }

}
