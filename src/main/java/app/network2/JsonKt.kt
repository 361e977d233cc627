/*
 * Shared lenient Json configuration, also exposed to Java as sharedJson; unlike the Ktor client's,
 * it encodes defaults.
 */
package app.network2

import kotlinx.serialization.json.Json

val json = Json {

    ignoreUnknownKeys = true

    isLenient = true

    allowSpecialFloatingPointValues = true

    useArrayPolymorphism = false

    coerceInputValues = true

    encodeDefaults = true
}

@JvmName("sharedJson")
fun getJson(): Json = json
