package app.banner.helper

import app.flow2.i_2

/**
 * Provides the broadcast events.
 */
interface GlobalBroadcastBackport {
    /**
     * this returns the flow of broadcast events.
     */
    fun getBroadcastFlow(): i_2<BroadcastEvent>
}
