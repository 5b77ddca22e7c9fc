/*
 * Defines a no-argument callback whose empty body does nothing.
 */
package com.game.video.fragment

internal val AnalysisConfigCallbackOne: () -> Unit = {
}
