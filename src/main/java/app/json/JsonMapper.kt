package app.json

import app.network.toJsonElement
import kotlinx.serialization.json.JsonElement

/**
 * Turns request values (maps, lists, strings, numbers, booleans, JSON) into the JSON that the API
 * clients send; each name is one its callers use for that conversion.
 */
object JsonMapper {

    fun toJson(value: Any?): JsonElement = toJsonElement(value)

    fun toJsonElement(value: Any?): JsonElement = app.network.toJsonElement(value)

    fun toJsonBody(value: Any?): JsonElement = toJsonElement(value)

    fun mapElement(value: Any?): JsonElement = toJsonElement(value)

    fun encodeOrNull(value: Any?): JsonElement? = toJsonElement(value)
}
