package com.zaltedor.routes.realtime_communication

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode

/**
 * What a communication session with a teldetra is started with.
 */
sealed interface SessionParams {
    val mode: Mode
    val conversationId: String
    val teldetraName: String
    val teldetraProfilePicUrl: String

    /**
     * sessionId is the queue's and the chat service's id of this session; the durations are the
     * paid (or free) time, the promotional extension after it, and the queue wait, in seconds.
     */
    data class Initialize(
        val teldetraId: String,
        override val teldetraName: String,
        override val teldetraProfilePicUrl: String,
        override val conversationId: String,
        override val mode: Mode,
        val wasFreeSession: Boolean,
        val sessionId: String = conversationId,
        val teldetraChatId: String = teldetraId,
        val hasExtension: Boolean = false,
        val sessionDurationInSeconds: Long = 0,
        val extensionDurationInSeconds: Long = 0,
        val waitTimeInSeconds: Long = 0,
    ) : SessionParams
}
