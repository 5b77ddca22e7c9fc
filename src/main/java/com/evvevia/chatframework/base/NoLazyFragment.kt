/*
 * Runtime class marker that BaseFragment checks on first resume, to set up immediately instead of
 * waiting for visibility.
 */
package com.evvevia.chatframework.base

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoLazyFragment
