package com.game.video.base

import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Puts the pairs into the intent's extras (values of the types a Bundle takes) and returns it.
 */
fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))
