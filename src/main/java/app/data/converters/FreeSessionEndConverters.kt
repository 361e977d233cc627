/*
 * Stores FreeSessionEnd as JSON text through one shared SQLDelight adapter. When the stored text
 * cannot be parsed, the adapter falls back to default values.
 */
package app.data.converters

import com.zaltedor.data.config.model.FreeSessionEnd
import app.cash.sqldelight.ColumnAdapter

fun getFreeSessionEndConverter(): ColumnAdapter<FreeSessionEnd, String> =
    freeSessionEndAdapter

private val freeSessionEndAdapter = object : ColumnAdapter<FreeSessionEnd, String> {
    // Any parse exception returns FreeSessionEnd() so an unreadable row never fails the query.
    override fun decode(databaseValue: String): FreeSessionEnd =
        try { getJson().decodeFromString(FreeSessionEnd.serializer(), databaseValue) }
        catch (e: Exception) { FreeSessionEnd() }

    override fun encode(value: FreeSessionEnd): String =
        getJson().encodeToString(FreeSessionEnd.serializer(), value)
}
