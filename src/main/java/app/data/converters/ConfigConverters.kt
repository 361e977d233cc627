/*
 * Supplies SQLDelight column adapters that keep four config models as JSON text, with both reading
 * and writing going through the shared Json from getJson. Each adapter is one file-level object
 * returned by its getter. Only the Experiments adapter recovers from unreadable text. For the
 * other three, a decode failure propagates to the query that reads the row.
 */
package app.data.converters

import com.zaltedor.data.config.model.BannerConfig
import com.zaltedor.data.config.model.Experiments
import com.zaltedor.data.config.model.Mappings
import com.zaltedor.data.config.model.Session
import app.cash.sqldelight.ColumnAdapter

/**
 * Decoding ignores keys that the Mappings class lacks, so stored JSON with extra fields still
 * parses.
 */
private val mappingsConverter = object : ColumnAdapter<Mappings, String> {
    override fun decode(databaseValue: String): Mappings =
        getJson().decodeFromString(Mappings.serializer(), databaseValue)

    override fun encode(value: Mappings): String =
        getJson().encodeToString(Mappings.serializer(), value)
}

private val sessionConverter = object : ColumnAdapter<Session, String> {
    override fun decode(databaseValue: String): Session =
        getJson().decodeFromString(Session.serializer(), databaseValue)

    override fun encode(value: Session): String =
        getJson().encodeToString(Session.serializer(), value)
}

private val experimentsConverter = object : ColumnAdapter<Experiments, String> {
    // Any exception while parsing, such as truncated or malformed JSON, yields Experiments() built
    // from its defaults, so a bad row does not abort the read.
    override fun decode(databaseValue: String): Experiments =
        try { getJson().decodeFromString(Experiments.serializer(), databaseValue) }
        catch (e: Exception) { Experiments() }

    override fun encode(value: Experiments): String =
        getJson().encodeToString(Experiments.serializer(), value)
}

private val bannerConfigConverter = object : ColumnAdapter<BannerConfig, String> {
    override fun decode(databaseValue: String): BannerConfig =
        getJson().decodeFromString(BannerConfig.serializer(), databaseValue)

    override fun encode(value: BannerConfig): String =
        getJson().encodeToString(BannerConfig.serializer(), value)
}

/**
 * Getters return the shared file-level instances, not new objects.
 */
fun getMappingsConverter(): ColumnAdapter<Mappings, String> = mappingsConverter
fun getSessionConverter(): ColumnAdapter<Session, String> = sessionConverter
fun getExperimentsConverter(): ColumnAdapter<Experiments, String> = experimentsConverter
fun getBannerConfigConverter(): ColumnAdapter<BannerConfig, String> = bannerConfigConverter
