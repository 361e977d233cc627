/*
 * Declares call and chat operations keyed by teldetraId. Most of them are suspend calls that
 * return nothing. Retrying pending messages instead returns a Flow of Result<Unit>, and observing
 * streams Resource2-wrapped ChatMessage lists.
 */
package app.calls

import app.teldetra.db.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.network.Resource2
import kotlin.time.Duration

interface TeldetraCallRepository {
    suspend fun reset()
    /**
     * Returns a Flow rather than a single Result, so outcomes arrive only as the caller collects
     * its emissions.
     */
    suspend fun retryPendingMessages(teldetraId: String, conversationId: String): Flow<Result<Unit>>
    suspend fun logout(teldetraId: String)
    suspend fun loadChatHistory(teldetraId: String)
    suspend fun sendPromotionalMessage(
        teldetraRate: String,
        receiptId: String,
        senderName: String,
        conversationId: String,
        campaignId: String
    )

    /**
     * Unlike sendPromotionalMessage, the outcome comes back as a Result the caller must inspect.
     */
    suspend fun sendVoiceNote(
        receiptId: String,
        memberId: String,
        voiceNoteUrl: String,
        teldetraId: String,
        senderName: String,
        duration: Duration
    ): Result<Unit>

    /**
     * This is not a suspend function: it returns the Flow at once and takes the CoroutineScope
     * from the caller.
     */
    fun observeProfiles(
        coroutineScope: CoroutineScope,
        teldetraId: String
    ): Flow<Resource2<List<ChatMessage>>>
}
