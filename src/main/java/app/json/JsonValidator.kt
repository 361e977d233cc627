/*
 * Checks whether a string parses as a JSON object with org.json, rejecting empty input up front
 * and turning any parse exception into false.
 */
package app.json

import kotlin.jvm.JvmStatic
import org.json.JSONObject

class JsonValidator {

    companion object {
        @JvmStatic
        fun isValidJson(jsonString: String): Boolean {
            if (jsonString.isEmpty()) {
                return false
            }
            return try {
                // Attempt to parse the string as a JSON object
                JSONObject(jsonString)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
