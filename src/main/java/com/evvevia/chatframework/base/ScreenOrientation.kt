/*
 * Runtime class annotation carrying an Int orientation value, read through reflection.
 */
package com.evvevia.chatframework.base

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenOrientation(
    /**
     * 设定屏幕方向
     */
    val orientation: Int
)
