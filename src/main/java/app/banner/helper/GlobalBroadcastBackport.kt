package app.banner.helper

import kotlinx.coroutines.flow.Flow

/**
 * Provides the broadcast events.
 */
interface GlobalBroadcastBackport {
    /**
     * this returns the flow of broadcast events.
     */
    fun getBroadcastFlow(): Flow<BroadcastEvent>
}
