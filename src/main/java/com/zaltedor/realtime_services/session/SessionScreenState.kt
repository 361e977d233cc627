/*
 * Models every state the session screen can show, from an incoming request through the live
 * session to feedback and closing. States carry callbacks alongside data, so the screen can end,
 * continue, accept or reject a session without holding its own references. Because these are data
 * classes, equality also compares the lambda fields by reference.
 */
package com.zaltedor.realtime_services.session

import app.calls.CallUIParams
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.routes.realtime_communication.SessionParams

sealed interface SessionScreenState {
    data object InitState : SessionScreenState {
        /**
         * Shortens the printed form, so logs show "Init" rather than the object's generated name.
         */
        override fun toString(): String {
            return "Init"
        }
    }

    /**
     * endSession defaults to a no-op, while continueSession stays null unless supplied, so callers
     * must null-check it before offering to continue.
     */
    data class StartVideoCallSession(
        val initParams: SessionParams.Initialize,
        val endSession: () -> Unit = {},
        val continueSession: (() -> Unit)? = null,
    ) : SessionScreenState

    data class StartAudioCallSession(
        val initParams: SessionParams.Initialize,
        val endSession: () -> Unit = {},
        val continueSession: (() -> Unit)? = null
    ) : SessionScreenState

    data class StartChatSession(
        val initParams: SessionParams.Initialize,
        val endSession: () -> Unit = {},
        val continueSession: (() -> Unit)? = null
    ) : SessionScreenState

    data object StartGSMCallSession : SessionScreenState

    data class SessionRequestScreenState(
        val teldetraId: String,
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val mode: Mode,
        val acceptRequest: ((() -> CallUIParams?) -> Unit),
        val rejectRequest: () -> Unit,
    ) : SessionScreenState

    data class SessionStarting(
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val mode: Mode,
    ) : SessionScreenState

    /**
     * wasFreeSession and sessionEndReason come from the ended session.
     */
    data class ShowFeedbackScreen(
        val teldetraId: String,
        val conversationId: String,
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val mode: Mode,
        val wasFreeSession: Boolean,
        val sessionEndReason: CommunicationSessionStateHolder.SessionState.SessionEnded.Reason
    ) : SessionScreenState

    data object CloseSessionScreen : SessionScreenState
}
