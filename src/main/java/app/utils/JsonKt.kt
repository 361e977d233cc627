package app.utils

import app.logging.AppLogger
import app.logging.SettingsDefaults
import org.json.JSONArray
import org.json.JSONObject

/**
 * Converts a [JSONObject] to [Map].
 */
fun JSONObject.toMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    this.keys().forEach {
        when (val value = this[it]) {
            is JSONArray -> {
                // Each element goes under its own index key so that all of them end up in the list
                map[it] = JSONObject((0 until value.length()).associate { index -> index.toString() to value[index] }).toMap().values.toList()
            }
            is JSONObject -> map[it] = value.toMap()
            // Maps the JSONObject.NULL sentinel to a real Kotlin null.
            JSONObject.NULL -> map[it] = null
            else -> map[it] = value
        }
    }

    // Runs on every call, so nested objects and arrays are logged as well as the top-level map.
    AppLogger.LogHelper.error(SettingsDefaults, "JSONObject", map.toString())
    return map
}
