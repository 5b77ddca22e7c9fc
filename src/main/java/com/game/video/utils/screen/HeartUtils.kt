package com.game.video.utils.screen

import java.util.concurrent.Executors

object HeartUtils {
    @Volatile
    private var flag = true
    private val heaerWorks = Executors.newSingleThreadExecutor()

    fun startHeart(delayTime: Long = 5L * 1000L, block: () -> Unit) {
        flag = true
        heaerWorks.execute {
            while (flag) {
                Thread.sleep(delayTime)
                if (!flag) break
                block()
            }
        }
    }

    fun stopHeart() {
        flag = false
    }
}
