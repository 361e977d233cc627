package app.data.converters

import app.sessionhistory.MessageMetadata
import database.query.b_2
import kotlinx.serialization.json.Json

private val ucConverter = object : b_2<MessageMetadata, String> {

    // A malformed stored string throws from decode; there is no fallback value.
    override fun a(databaseValue: String): MessageMetadata {
        return getJson().decodeFromString(
            MessageMetadata.serializer(),
            databaseValue
        )
    }

    override fun encode(value: MessageMetadata): String {
        return Json.Default.encodeToString(MessageMetadata.serializer(), value)
    }
}

/**
 * Always returns the same private instance.
 */
fun getUcConverter(): b_2<MessageMetadata, String> {
    return ucConverter
}
