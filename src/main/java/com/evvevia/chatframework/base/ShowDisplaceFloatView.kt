package com.evvevia.chatframework.base

/**
 * 显示浮点布局
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ShowDisplaceFloatView
