/*
 * Captures FragmentBean as a runtime Type for the converter in postSpTurntableData.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.FragmentBean

class SpTurntableDataTypeToken : TypeToken<FragmentBean>()
