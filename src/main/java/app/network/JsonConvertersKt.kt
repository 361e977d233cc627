/*
 * Converts plain Kotlin values, possibly nested, into kotlinx.serialization JSON trees by
 * recursing through arrays, lists and maps.
 */
package app.network

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private fun listToJson(list: List<Any?>): JsonArray =
    JsonArray(list.map { toJsonElement(it) })

private fun arrayToJson(array: Array<*>): JsonArray =
    JsonArray(array.map { toJsonElement(it) })

/**
 * Types outside the listed ones, such as Char or Set, become JsonNull rather than failing; for
 * example listOf(1, "a", null) gives [1,"a",null].
 */
fun toJsonElement(value: Any?): JsonElement {
    // JsonArray and JsonObject are also a List and a Map, so they match those branches first and
    // are rebuilt element by element; only primitives and JsonNull reach the JsonElement branch.
    return when (value) {
        null -> JsonNull
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is Array<*> -> arrayToJson(value)
        is List<*> -> listToJson(value)
        is Map<*, *> -> mapToJson(value)
        is JsonElement -> value
        else -> JsonNull
    }
}

// Entries whose key is not a String are skipped.
private fun mapToJson(map: Map<*, *>): JsonObject =
    JsonObject(
        map.entries
            .filter { it.key is String }
            .associate { it.key as String to toJsonElement(it.value) }
    )

/**
 * The same conversion, called on the value.
 */
@JvmName("toJsonElementOf")
fun Any?.toJsonElement(): JsonElement = toJsonElement(this)
