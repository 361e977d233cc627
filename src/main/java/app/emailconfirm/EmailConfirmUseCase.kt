/*
 * Confirms an email by fetching the verification status from the data source, then logs a success
 * or failure event tagged with the caller's source and maps the outcome to a success or failure
 * object.
 */
package app.emailconfirm

import app.email.verification.DataSource
import app.preferences2.EmailVerificationTracker
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalvara.android.tracking.EmailConfirmEvent
import emailresult.ResendEmailResult

class EmailConfirmUseCase(
    private val emailVerificationRepository: DataSource,
    private val tracker: EmailVerificationTracker
) : EmailConfirmer {

    override suspend fun confirmEmail(requestDTO: RequestDTO): EmailConfirmResult {
        // The request is not sent to the data source; its source is used only to tag the tracking
        // event.
        val result = emailVerificationRepository.getEmailVerificationStatus()
        return when (result) {
            is SuccessResult -> {
                // A non-successful status and an ErrorResult are tracked and returned the same
                // way, so callers cannot tell them apart.
                if (result.data.isSuccess()) {
                    tracker.trackEmailConfirm(EmailConfirmEvent.email_confirm_sucess, requestDTO.source)
                    EmailConfirmSuccess
                } else {
                    tracker.trackEmailConfirm(EmailConfirmEvent.email_confirm_fail, requestDTO.source)
                    EmailConfirmFailure
                }
            }
            is ErrorResult -> {
                tracker.trackEmailConfirm(EmailConfirmEvent.email_confirm_fail, requestDTO.source)
                EmailConfirmFailure
            }
        }
    }
}
