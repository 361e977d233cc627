/*
 * Keeps MessageMetadata as JSON text in a column through one shared adapter returned by
 * getUcConverter.
 */
package app.data.converters

import app.sessionhistory.MessageMetadata
import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.json.Json

private val ucConverter = object : ColumnAdapter<MessageMetadata, String> {

    // Parse errors are not caught, so unreadable text fails the read, unlike the fallback in the
    // Message adapter.
    override fun decode(databaseValue: String): MessageMetadata {
        return getJson().decodeFromString(
            MessageMetadata.serializer(),
            databaseValue
        )
    }

    override fun encode(value: MessageMetadata): String {
        // Writing uses Json.Default rather than the getJson instance that decoding uses.
        return Json.Default.encodeToString(MessageMetadata.serializer(), value)
    }
}

fun getUcConverter(): ColumnAdapter<MessageMetadata, String> {
    return ucConverter
}
