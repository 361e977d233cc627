/*
 * Result wrapper holding a plain status string from the use case.
 */
package app.chat.read

data class ResponseDTO(val response: String)
