/*
 * Input to the call-type resolver, carrying the raw message type string.
 */
package app.chat.calltype

data class RequestDTO(
    val type: String
)
