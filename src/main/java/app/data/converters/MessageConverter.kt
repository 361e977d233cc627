/*
 * Adapts a Message to JSON text for a database column using the shared Json settings.
 */
package app.data.converters

import com.zaltedor.data.chat.models.Message
import app.cash.sqldelight.ColumnAdapter

/**
 * Unlike the file-level adapters, this is a class, so each user constructs its own instance; it
 * holds no state.
 */
class MessageConverter : ColumnAdapter<Message, String> {

    override fun decode(databaseValue: String): Message {
        return try {
            getJson().decodeFromString(Message.serializer(), databaseValue)

        } catch (e: Exception) {
            // Unreadable stored values fall back to an empty text message.
            Message.TextContent("")
        }
    }

    override fun encode(value: Message): String {
        return getJson().encodeToString(Message.serializer(), value)
    }
}
