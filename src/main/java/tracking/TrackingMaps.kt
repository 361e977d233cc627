/*
 * Extension helpers write fixed tracking keys into a mutable attribute map, each replacing any
 * earlier value under that key, and JSON objects are flattened into plain maps of strings, lists
 * and nested maps.
 */
package tracking

import app.payment.keyboard.PlatformInfo
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun MutableMap<String, Any>.putMemberLogin(memberLogin: String) {
    this["member_login"] = memberLogin
}

fun MutableMap<String, Any>.putPlatform(platform: String) {
    this["platform"] = platform
}

/**
 * Writes the same platform key as putPlatform, so whichever of the two runs later wins.
 */
fun MutableMap<String, Any>.putPlatformValue(platform: PlatformInfo) {
    this["platform"] = platform.getPlatform()
}

fun MutableMap<String, Any>.putTrackingPlatform(platform: String) {
    this["tracking_platform"] = platform
}

fun MutableMap<String, Any>.putVersion(version: String) {
    this["version"] = version
}

// JSON null is turned into the string "null"; arrays and objects are converted recursively.
private fun jsonElementToValue(element: JsonElement): Any = when (element) {
    is JsonNull -> "null"
    is JsonPrimitive -> element.content
    is JsonArray -> element.map { jsonElementToValue(it) }
    is JsonObject -> element.jsonObjectToMap()
}

/**
 * Keys are kept unchanged; a primitive becomes its content string, so both 1 and "1" map to "1".
 */
fun JsonObject.jsonObjectToMap(): Map<String, Any> {
    return mapValues { (_, value) -> jsonElementToValue(value) }
}
