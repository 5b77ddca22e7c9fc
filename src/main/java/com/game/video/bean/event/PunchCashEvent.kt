package com.game.video.bean.event

import com.game.video.bean.GameData

/**
 * Only gamedata is required (it may be null); the three flags default to false when omitted.
 */
data class PunchCashEvent(val gamedata: GameData?,
                          var isReadPackge: Boolean =false,
                          var isFragment:Boolean =false,
                          var isYuanBao:Boolean =false,
                          var fragmentName:String ="")
