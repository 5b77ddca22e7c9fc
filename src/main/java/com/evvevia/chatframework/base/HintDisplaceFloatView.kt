/*
 * Class-level marker annotation retained at runtime so it can be checked by reflection.
 */
package com.evvevia.chatframework.base

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class HintDisplaceFloatView
