package app.calls

import app.teldetra.db.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.network.Resource2

interface TeldetraCallRepository {
    suspend fun reset()
    suspend fun startCall(teldetraId: String, conversationId: String): Flow<Result<Unit>>
    suspend fun disconnect(teldetraId: String)
    /**
     * Returns Unit, so callers get no success or failure value from it.
     */
    suspend fun submitRating(
        teldetraRate: String,
        receiptId: String,
        senderName: String,
        conversationId: String,
        campaignId: String
    )

    /**
     * Unlike submitRating, the outcome comes back as a Result the caller must inspect.
     */
    suspend fun uploadRecording(
        receiptId: String,
        senderName: String,
        filePath: String,
        conversationId: String,
        campaignId: String,
        recordingDuration: Long
    ): Result<Unit>

    fun observeProfiles(
        coroutineScope: CoroutineScope,
        teldetraId: String
    ): Flow<Resource2<List<ChatMessage>>>
}
