package com.zaltedor.routes.realtime_communication

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode

/**
 * What a communication session with a teldetra is started with.
 */
sealed interface SessionParams {
    val mode: Mode
    val conversationId: String

    data class Initialize(
        val teldetraId: String,
        val teldetraName: String,
        val teldetraProfilePicUrl: String,
        override val conversationId: String,
        override val mode: Mode,
        val wasFreeSession: Boolean,
    ) : SessionParams
}
