package com.game.video.base

/**
 * Toasts this text, like toast(msg) in ExtensionsKt (a file of its own, as both compile to
 * toast(String) on the JVM).
 */
fun String.toast() = toast(this)
