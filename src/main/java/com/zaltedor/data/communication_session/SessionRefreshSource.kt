/*
 * Declares the stream that carries a refresh request with the teldetra id, the session mode and
 * flags for nudging, free sessions and the listing.
 */
package com.zaltedor.data.communication_session

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import kotlinx.coroutines.flow.Flow

interface SessionRefreshSource {
    val refreshFlow: Flow<RefreshParameters>

    data class RefreshParameters(
        val teldetraId: String,
        val showRechargeNudge: Boolean,
        val wasFreeSession: Boolean,
        val mode: Mode,
        val refreshListing: Boolean,
    )
}
