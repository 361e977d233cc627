/*
 * Contract for streaming live-event data and deciding, from one snapshot, whether the event is
 * visible.
 */
package eventstatus

import kotlinx.coroutines.flow.Flow
import liveevent.LiveEventDataHolder

interface EventStatusProvider {

    suspend fun observeEventStatus(): Flow<LiveEventDataHolder>

    suspend fun isEventVisible(eventStatus: LiveEventDataHolder): Boolean
}
