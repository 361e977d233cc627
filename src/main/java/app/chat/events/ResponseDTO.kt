/*
 * Output of ChatEventMapper: a string-keyed bundle holding only non-null values.
 */
package app.chat.events

data class ResponseDTO(
    val bundle: Map<String, Any>
)
