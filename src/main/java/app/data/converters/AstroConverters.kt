package app.data.converters

import com.zaltedor.data.astrollogers.model.AstroRating
import com.zaltedor.data.astrollogers.model.Details
import com.zaltedor.data.astrollogers.model.Presence
import database.query.b_2
import kotlinx.serialization.json.Json

/**
 * Each column converter reads JSON text through getJson(); a malformed stored string throws, and
 * there is no fallback value.
 */
private val detailsConverter: b_2<Details, String> =
    object : b_2<Details, String> {
        override fun a(databaseValue: String): Details {
            return getJson().decodeFromString(Details.serializer(), databaseValue)
        }

        override fun encode(value: Details): String {
            return Json.Default.encodeToString(Details.serializer(), value)
        }
    }

/**
 * The same pattern applies to the AstroRating and Presence columns below.
 */
private val astroRatingConverter: b_2<AstroRating, String> =
    object : b_2<AstroRating, String> {
        override fun a(databaseValue: String): AstroRating {
            return getJson().decodeFromString(AstroRating.serializer(), databaseValue)
        }

        override fun encode(value: AstroRating): String {
            return Json.Default.encodeToString(AstroRating.serializer(), value)
        }
    }

private val presenceConverter: b_2<Presence, String> =
    object : b_2<Presence, String> {
        override fun a(databaseValue: String): Presence {
            return getJson().decodeFromString(Presence.serializer(), databaseValue)
        }

        override fun encode(value: Presence): String {
            return Json.Default.encodeToString(Presence.serializer(), value)
        }
    }

/**
 * Each getter returns the same private instance on every call.
 */
fun getDetailsConverter(): b_2<Details, String> = detailsConverter
fun getPresenceConverter(): b_2<Presence, String> = presenceConverter
fun getAstroRatingConverter(): b_2<AstroRating, String> = astroRatingConverter
