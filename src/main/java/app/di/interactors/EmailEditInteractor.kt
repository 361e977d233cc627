package app.di.interactors

import app.email.verification.DataSource
import app.preferences2.EmailVerificationTracker
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalvara.android.tracking.EmailEditEvent

/**
 * Business logic for the email-edit flow.
 *
 * email_edit_sucess           → fires when verifyEmail succeeded and the result reports success
 * email_edit_fail             → fires when the result reports no success, or on any other error
 * email_edit_already_verified → fires when verifyEmail failed with "email_address_already_registered"
 */
class EmailEditInteractor(
    private val emailVerificationRepository: DataSource,
    private val tracker: EmailVerificationTracker
) : EmailEditPort {

    /**
     * Submits the new email to the verification API, fires the matching tracking
     * event and returns the result.
     */
    override suspend fun submitEmailEdit(
        requestDTO: RequestDTO
    ): EmailEditResult {
        // Every branch fires exactly one tracking event, tagged with the request's source, before
        // returning its result.
        return when (val result = emailVerificationRepository.verifyEmail(email = requestDTO.email)) {
            is SuccessResult -> {
                // A call that returns SuccessResult can still report failure in its body. That
                // case is tracked and returned as a failure.
                if (result.data.isSuccess()) {
                    tracker.trackEmailEdit(
                        event = EmailEditEvent.email_edit_sucess,
                        source = requestDTO.source
                    )
                    EditSucceeded
                } else {
                    tracker.trackEmailEdit(
                        event = EmailEditEvent.email_edit_fail,
                        source = requestDTO.source
                    )
                    EditFailed
                }
            }
            is ErrorResult -> {
                // Only this shortcode maps to AlreadyVerified. Any other error, or an error with
                // no shortcode, falls through to EditFailed.
                if (result.error?.messageShortcode == "email_address_already_registered") {
                    tracker.trackEmailEdit(
                        event = EmailEditEvent.email_edit_already_verified,
                        source = requestDTO.source
                    )

                    // The message can be null, so AlreadyVerified.msg is nullable.
                    AlreadyVerified(result.error?.message)
                } else {
                    tracker.trackEmailEdit(
                        event = EmailEditEvent.email_edit_fail,
                        source = requestDTO.source
                    )
                    EditFailed
                }
            }
        }
    }

    /**
     * Empty companion object.
     */
    companion object
}
