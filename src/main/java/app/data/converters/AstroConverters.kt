/*
 * Supplies SQLDelight column adapters that keep three astrology model types as JSON text, one
 * adapter per type. Each adapter is a single file-level object, and the getters at the end hand
 * out that same object. Reading parses with the shared Json from getJson, which skips unknown keys
 * and coerces bad values to defaults. Writing serializes with Json.Default instead.
 */
package app.data.converters

import com.zaltedor.data.astrollogers.model.AstroRating
import com.zaltedor.data.astrollogers.model.Details
import com.zaltedor.data.astrollogers.model.Presence
import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.json.Json

private val detailsConverter: ColumnAdapter<Details, String> =
    object : ColumnAdapter<Details, String> {
        override fun decode(databaseValue: String): Details {
            // Parse failures are not caught here, so a malformed stored value makes the read throw
            // instead of returning a fallback.
            return getJson().decodeFromString(Details.serializer(), databaseValue)
        }

        override fun encode(value: Details): String {
            return Json.Default.encodeToString(Details.serializer(), value)
        }
    }

private val astroRatingConverter: ColumnAdapter<AstroRating, String> =
    object : ColumnAdapter<AstroRating, String> {
        override fun decode(databaseValue: String): AstroRating {
            return getJson().decodeFromString(AstroRating.serializer(), databaseValue)
        }

        override fun encode(value: AstroRating): String {
            return Json.Default.encodeToString(AstroRating.serializer(), value)
        }
    }

private val presenceConverter: ColumnAdapter<Presence, String> =
    object : ColumnAdapter<Presence, String> {
        override fun decode(databaseValue: String): Presence {
            return getJson().decodeFromString(Presence.serializer(), databaseValue)
        }

        override fun encode(value: Presence): String {
            return Json.Default.encodeToString(Presence.serializer(), value)
        }
    }

/**
 * Each getter returns the same instance on every call, so registering it with several database
 * adapters creates no extra objects.
 */
fun getDetailsConverter(): ColumnAdapter<Details, String> = detailsConverter
fun getPresenceConverter(): ColumnAdapter<Presence, String> = presenceConverter
fun getAstroRatingConverter(): ColumnAdapter<AstroRating, String> = astroRatingConverter
