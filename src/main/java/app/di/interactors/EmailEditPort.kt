package app.di.interactors

/**
 * Submits an email edit and returns the outcome.
 *
 * Tracking for email_edit_* events is the implementation's responsibility.
 */
interface EmailEditPort {
    /**
     * Always returns one of the three EmailEditResult outcomes and never returns null.
     */
    suspend fun submitEmailEdit(requestDTO: RequestDTO): EmailEditResult
}
