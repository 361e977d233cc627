package app.engagement3

import app.banner.helper.BroadcastEvent
import app.banner.helper.GlobalBroadcastBackport
import app.events.ViewEventSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Adapts view events to broadcast events. The event payload is dropped, so collectors learn only
 * that a broadcast happened.
 */
class GlobalBroadcastMapper(
    private val globalBroadcast: ViewEventSource
) : GlobalBroadcastBackport {

    // Every global broadcast is turned into the same hidden event.
    override fun getBroadcastFlow(): Flow<BroadcastEvent> =
        globalBroadcast.events
            .map { BroadcastEvent.Hidden }
}
