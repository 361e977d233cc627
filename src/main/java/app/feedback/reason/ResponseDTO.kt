/*
 * Result of a submission check, telling whether the event's id was recorded.
 */
package app.feedback.reason

data class ResponseDTO(
    val hasSubmitted: Boolean
)
