package com.zaltedor.data.communication_session

/**
 * The member's connection to the chat and call service that carries astro sessions
 * (app.session.CometChatSessionManager under the key CometChatManagerImpl in AppComponent).
 * Only what the files in the build use is declared here.
 */
interface CometChatManager {

    /** The state of a call of a session, as the call service reports it. */
    data class CallDetails(
        val sessionId: String,
        val status: CallStatus,
    ) {
        enum class CallStatus {
            CALL_STARTED,
            CALL_REJECTED,
            CALL_ENDED_BY_USER,
            CALL_ENDED_BY_TELDETRA,
            CALL_ENDED_DUE_TO_ERROR,
            CALL_ENDED_DUE_TO_SESSION_COMPLETE,
            CALL_ENDED_DUE_TO_TELDETRA_OFFLINE,
            CALL_ENDED_DUE_TO_TIMEOUT,
        }
    }
}
