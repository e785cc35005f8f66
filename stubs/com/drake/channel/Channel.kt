// Stand-in for Channel (com.drake.channel), an in-process event bus that no registry serves.
// Events and tags go out from any thread; receivers get them on the main thread while their
// lifecycle owner lives, and stop when it is destroyed.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** One message on the bus: an event object, or [TagOnly] for [sendTag], with its tag. */
@PublishedApi
internal class ChannelMessage(val event: Any, val tag: String?)

/** The event of a message sent with [sendTag]. */
internal object TagOnly

@PublishedApi
internal val bus = MutableSharedFlow<ChannelMessage>(extraBufferCapacity = Int.MAX_VALUE)

/** Sends [event] to every [receiveEvent] of its type whose tags are empty or hold [tag]. */
fun sendEvent(event: Any, tag: String? = null) {
    bus.tryEmit(ChannelMessage(event, tag))
}

/** Sends [tag] to every [receiveTag] listening for it. */
fun sendTag(tag: String?) {
    bus.tryEmit(ChannelMessage(TagOnly, tag))
}

inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = receive { message ->
    val event = message.event
    if (event is T && (tags.isEmpty() || message.tag in tags)) block(event)
}

fun LifecycleOwner.receiveTag(
    vararg tags: String?,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job = receive { message ->
    val tag = message.tag
    if (message.event === TagOnly && tag != null && tag in tags) block(tag)
}

/** Collects the bus on the main thread from now until this owner is destroyed. */
@PublishedApi
internal fun LifecycleOwner.receive(action: suspend CoroutineScope.(ChannelMessage) -> Unit): Job {
    // Collection here ends only at ON_DESTROY, unlike Channel, whose receiveEvent and receiveTag
    // take a lifecycle event that ends it.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    // UNDISPATCHED: the collector subscribes before this returns, so nothing sent afterwards is missed
    val job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        bus.collect { action(it) }
    }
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
