package app.data.converters

import com.zaltedor.data.config.model.Experiments
import com.zaltedor.data.config.model.Mappings
import com.zaltedor.data.config.model.Session
import database.query.b_2

private val mappingsConverter = object : b_2<Mappings, String> {
    // Malformed Mappings or Session JSON throws here; only Experiments has a fallback.
    override fun a(databaseValue: String): Mappings =
        getJson().decodeFromString(Mappings.serializer(), databaseValue)

    override fun encode(value: Mappings): String =
        getJson().encodeToString(Mappings.serializer(), value)
}

private val sessionConverter = object : b_2<Session, String> {
    override fun a(databaseValue: String): Session =
        getJson().decodeFromString(Session.serializer(), databaseValue)

    override fun encode(value: Session): String =
        getJson().encodeToString(Session.serializer(), value)
}

private val experimentsConverter = object : b_2<Experiments, String> {
    override fun a(databaseValue: String): Experiments =
        try { getJson().decodeFromString(Experiments.serializer(), databaseValue) }
        catch (e: Exception) { Experiments() }

    override fun encode(value: Experiments): String =
        getJson().encodeToString(Experiments.serializer(), value)
}

/**
 * These getters hand out the same private instances on every call.
 */
fun getMappingsConverter(): b_2<Mappings, String> = mappingsConverter
fun getSessionConverter(): b_2<Session, String> = sessionConverter
fun getExperimentsConverter(): b_2<Experiments, String> = experimentsConverter
