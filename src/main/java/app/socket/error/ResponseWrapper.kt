/*
 * Serializable pair of a model string and a raw JsonObject payload.
 */
package app.socket.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ResponseWrapper(val model: String, val data: JsonObject)
