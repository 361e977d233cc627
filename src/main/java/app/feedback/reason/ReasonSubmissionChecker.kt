/*
 * Contract for asking whether a reason was already submitted for an event.
 */
package app.feedback.reason

interface ReasonSubmissionChecker {
    fun checkSubmitted(requestDTO: EventId): ResponseDTO
}
