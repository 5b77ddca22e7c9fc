/*
 * Bundles a video list, game data and a game config into one object.
 */
package com.game.video.bean

class InitDataBen(
    val video: VideoList,
    val gameData: GameData,
    val gameConfig: ConfigBean
)
