package com.zaltedor.data.communication_session

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode

/** The outcome of a session the session engine (app.session.CommSessionManager) ran. */
sealed interface SessionResult {

    /**
     * isCompletedFreeSession: a free session that ran to its end; isNotCancelled: the session
     * ended other than by the member cancelling it.
     */
    data class Completed(
        val sessionId: String,
        val isCompletedFreeSession: Boolean,
        val wasFreeSession: Boolean,
        val mode: Mode,
        val isNotCancelled: Boolean,
    ) : SessionResult
}
