package eventstatus

import app.flow2.Flow2
import liveevent.LiveEventDataHolder

interface EventStatusProvider {

    suspend fun observeEventStatus(): Flow2<LiveEventDataHolder>

    /**
     * Decides from one emitted status whether the event should be shown.
     */
    suspend fun isEventVisible(eventStatus: LiveEventDataHolder): Boolean
}
