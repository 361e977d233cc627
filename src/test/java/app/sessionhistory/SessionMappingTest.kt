/*
 * Decodes one chat message from JSON with the app's shared serializer, maps it with toSessionEvent
 * for member SH123, and checks the resulting row. The message helper sets up each direction by
 * receiver: when the receiver is T42, the member is the sender; otherwise the teldetra sends. In
 * both directions the row names the teldetra as the other party. The message state is the latest
 * nonzero step among sentAt, deliveredAt and readAt, while the astro_chat_session_end tag gives
 * NOT_APPLICABLE.
 */
package app.sessionhistory

import android.app.Application
import app.network.BaseApiService
import com.zaltedor.data.chat.SessionEvent.MessageState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A session conversation's last message, as the chat service sends it, turned into a session history row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionMappingTest {

    /**
     * Only the teldetra's entity carries an avatar, which becomes the row's image URL.
     */
    private val teldetra = """{"entity":{"uid":"T42","name":"Guru Dev","avatar":"https://img.example/t42.png"},"entityType":"user"}"""
    private val member = """{"entity":{"uid":"SH123","name":"Asha"},"entityType":"user"}"""

    /** receiver is the receiver's uid; the member SH123 talks with the teldetra T42. */
    private fun message(tag: String, receiver: String, sentAt: Long, deliveredAt: Long, readAt: Long) =
        BaseApiService.json.decodeFromString(
            SessionHistoryData.serializer(),
            """{"category":"message","conversationId":"SH123_user_T42","id":"9","receiver":"$receiver",
               "receiverType":"user","sender":"x","type":"text","updatedAt":90,
               "sentAt":$sentAt,"deliveredAt":$deliveredAt,"readAt":$readAt,
               "data":{"text":"Thank you","metadata":{"tags":["$tag"]},"entities":{
                 "sender":${if (receiver == "T42") member else teldetra},
                 "receiver":${if (receiver == "T42") teldetra else member}}}}"""
        )

    @Test
    fun aReceivedChatMessageBecomesARowForItsSenderWithItsLatestStep() {
        // The receiver is written in lower case, yet the row still treats the teldetra as the
        // other party; readAt 0 leaves delivery at 7 as the latest step.
        val row = message("astro_chat", receiver = "sh123", sentAt = 5, deliveredAt = 7, readAt = 0)
            .toSessionEvent("SH123")

        assertEquals("SH123_user_T42", row.conversationId)
        assertEquals("T42", row.teldetraId)
        assertEquals("Guru Dev", row.teldetraName)
        assertEquals("https://img.example/t42.png", row.teldetraImageUrl)
        assertEquals("Thank you", row.lastMessage)
        // The row's time is the message's updatedAt (90), not any of the step times.
        assertEquals(90L, row.timeStamp)
        assertEquals(MessageState.DELIVERED, row.messageState)
        assertEquals(MessageState.DELIVERED, row.toHistoryData().messageState)
    }

    @Test
    fun sentMessagesNameTheReceiverAndOnlyChatContentHasADeliveryState() {
        val sent = message("voice_note", receiver = "T42", sentAt = 5, deliveredAt = 7, readAt = 8).toSessionEvent("SH123")
        assertEquals("T42", sent.teldetraId)
        assertEquals(MessageState.READ, sent.messageState)
        assertEquals(MessageState.SENT, message("astro_chat", "T42", 5, 0, 0).toSessionEvent("SH123").messageState)
        // All three step times at 0 give NOT_SENT.
        assertEquals(MessageState.NOT_SENT, message("astro_chat", "T42", 0, 0, 0).toSessionEvent("SH123").messageState)
        // The session-end tag gives NOT_APPLICABLE even with every step set.
        assertEquals(MessageState.NOT_APPLICABLE, message("astro_chat_session_end", "T42", 5, 7, 8).toSessionEvent("SH123").messageState)
    }
}
