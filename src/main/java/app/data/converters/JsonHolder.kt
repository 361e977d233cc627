package app.data.converters

import kotlinx.serialization.json.Json

// Shared Json instance used by the column converters in this package.
private val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    allowSpecialFloatingPointValues = true
    useArrayPolymorphism = false
    coerceInputValues = true
    encodeDefaults = true
}

/**
 * Returns the one instance built above; it is never rebuilt.
 */
fun getJson() = json
