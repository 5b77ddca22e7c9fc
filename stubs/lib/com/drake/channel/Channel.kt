// Stand-in for com.drake.channel (Channel 1.1.x, an event bus on coroutines), written from the
// app's callers: sendEvent(event, tag), sendTag(tag), LifecycleOwner.receiveEvent<T>(tags) { },
// LifecycleOwner.receiveTag(tags) { } and _channel.openSubscription() (ReceivePunchCashEvents.kt),
// whose items carry .event and .tag.
@file:Suppress("DEPRECATION", "ClassName", "ObjectPropertyName")
@file:OptIn(ObsoleteCoroutinesApi::class)

package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** One post on the bus: the event and the tag it was sent with ("" when none was given). */
class _Bus<out T>(val event: T, val tag: String)

/** The bus every send goes through; each receiver reads its own subscription. */
val _channel: BroadcastChannel<_Bus<Any>> = BroadcastChannel(Channel.BUFFERED)

/** The event object of a sendTag post; receiveEvent skips it and receiveTag takes only it. */
@PublishedApi
internal object TagOnly

/** Unconfined, so a send that does not suspend happens before sendEvent returns and posts keep their order. */
private val sendScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

/** Posts [event] with [tag] to the receivers alive now. */
fun sendEvent(event: Any, tag: String = ""): Job = sendScope.launch { _channel.send(_Bus(event, tag)) }

/** Posts a bare [tag], delivered to receiveTag receivers. */
fun sendTag(tag: String): Job = sendScope.launch { _channel.send(_Bus(TagOnly, tag)) }

/**
 * Runs [block] on the main thread for each event that is a [T] and, when [tags] are given, was
 * sent with one of them; stops when this owner is destroyed.
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = receiveBus(this, tags) { bus ->
    val event = bus.event
    if (event !== TagOnly && event is T) block(this, event)
}

/** Runs [block] on the main thread for each sendTag whose tag is one of [tags] (any tag when none are given). */
fun LifecycleOwner.receiveTag(
    vararg tags: String,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job = receiveBus(this, tags) { bus ->
    if (bus.event === TagOnly) block(this, bus.tag)
}

/**
 * Subscribes now (so posts sent right after this call are not missed) and reads the posts on the
 * main thread until [owner] reaches ON_DESTROY.
 */
@PublishedApi
internal fun receiveBus(
    owner: LifecycleOwner,
    tags: Array<out String>,
    onBus: suspend CoroutineScope.(_Bus<Any>) -> Unit
): Job {
    val subscription = _channel.openSubscription()
    val job = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
        for (bus in subscription) {
            if (tags.isEmpty() || bus.tag in tags) onBus(bus)
        }
    }
    job.invokeOnCompletion { subscription.cancel() }
    val lifecycle = owner.lifecycle
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        job.cancel()
    } else {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    job.cancel()
                }
            }
        })
    }
    return job
}
