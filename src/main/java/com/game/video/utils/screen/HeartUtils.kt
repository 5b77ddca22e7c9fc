/*
 * Runs a callback on one background thread, sleeping delayTime before each call, until stopHeart
 * runs. The generation counter makes an earlier loop quit after its sleep even if a later
 * startHeart has set flag back to true.
 */
package com.game.video.utils.screen

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object HeartUtils {
    @Volatile
    private var flag = true
    private val heartbeatExecutor = Executors.newSingleThreadExecutor()
    private val generation = AtomicInteger(0)

    fun startHeart(delayTime: Long = 5L * 1000L, block: () -> Unit) {
        flag = true
        val myGen = generation.get()
        heartbeatExecutor.execute {
            while (flag && myGen == generation.get()) {
                // The check after waking stops a callback from firing when stopHeart was called
                // during the sleep.
                Thread.sleep(delayTime)
                if (!flag || myGen != generation.get()) break
                block()
            }
        }
    }

    fun stopHeart() {
        flag = false
        generation.incrementAndGet()
    }
}
