/*
 * Describes how a submission ended: success, cancellation, or an error with a message.
 */
package app.missingdetails.viewmodel

sealed class SubmitOutcome {
    object SuccessOutcome : SubmitOutcome()

    data class Error(
        val message: String
    ) : SubmitOutcome()

    object CancelledOutcome : SubmitOutcome()
}
