/*
 * Carries the status text from handle: "not_enabled" or "success".
 */
package app.ondeck.campaign

data class ResponseDTO(
    val response: String
)
