/*
 * Suspends while reading the shared _channel, passing each event of type T whose tag matches to
 * block.
 */
package com.game.video.fragment

import com.drake.channel._channel
import com.game.video.bean.event.PunchCashEvent

import kotlinx.coroutines.CoroutineScope

suspend inline fun <reified T : PunchCashEvent> CoroutineScope.receivePunchCashEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(T) -> Unit) {
    val subscription = _channel
        .openSubscription()
    val iterator = subscription
        .iterator()
    try {
        while (iterator.hasNext()) {
            val bus = iterator.next()
            val event = bus.event
            // An empty tags list accepts every tag.
            if (event is T && (tags.isEmpty() || tags.contains(bus.tag))) {
                block.invoke(this, event)
            }
        }
    } finally {
        // The subscription is cancelled however the loop ends: when iteration stops, on a thrown
        // exception, or on coroutine cancellation.
        subscription.cancel()
    }
}
