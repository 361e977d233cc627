/*
 * Carries only the event id that the registrar sends to the repository.
 */
package app.feature.liveeventregistration

data class RequestDTO(
    val eventId: Int,
)
