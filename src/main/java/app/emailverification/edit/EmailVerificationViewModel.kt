/*
 * Drives the email edit screen. onAction records a tracker event with the fixed source for every
 * action, then validates and submits the email or posts BackNavigation. A valid email posts
 * Loading, then calls the edit port on the network dispatcher inside viewModelScope and maps its
 * three results to Idle, EmailNotVerified or EmailAlreadyVerified. Invalid input posts
 * ShowInputError and never reaches the port.
 */
package app.emailverification.edit

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.stringloader.EmailInput
import app.stringloader.InputValidator
import app.stringloader.InvalidInput
import app.stringloader.ValidResult
import app.di.interactors.AlreadyVerified
import app.di.interactors.EditFailed
import app.di.interactors.EditSucceeded
import app.di.interactors.EmailEditPort
import app.di.interactors.RequestDTO
import app.preferences2.EmailVerificationTracker
import profile.RequestHandler
import profile.ResetRequest
import com.zalvara.android.tracking.EditEmailVerificationEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

class EmailVerificationViewModel(
    private val dispatchers: AppCoroutineDispatchers,
    private val inputValidation: InputValidator,
    private val updateEmail: EmailEditPort,
    private val emailVerificationAttempted: RequestHandler,
    private val tracker: EmailVerificationTracker
) : BaseViewModel<EmailVerificationMarker, EmailVerificationEvent>() {

    /**
     * Fixed source tag sent with every tracking call, validation input and edit request; getSource
     * exposes it.
     */
    private val source = "my_matches"

    fun onAction(action: EmailVerificationAction) {
        when (action) {
            EmailVerificationAction.InitializeAction -> {
                // Initialisation only records the tracking event and posts no state.
                tracker.trackEditEmailVerification(EditEmailVerificationEvent.edit_email_verification_initialize,source)
            }
            is EmailVerificationAction.UpdateCta -> {
                tracker.trackEditEmailVerification(EditEmailVerificationEvent.edit_email_verification_update_cta,source)
                validateEmailInput(action.email)
            }
            EmailVerificationAction.BackCta -> {
                tracker.trackEditEmailVerification(EditEmailVerificationEvent.edit_email_verification_back_cta,source)
                event.postValue(BackNavigation)
            }
        }
    }

    fun getSource(): String {
        return source
    }



    /**
     * A failed validation posts its error text and stops; only a ValidResult leads to the network
     * call.
     */
    private fun validateEmailInput(email: String) {
        when (val inputValidationResult = inputValidation.validate(EmailInput(email, source))) {
            is InvalidInput -> state.postValue(ShowInputError(inputValidationResult.errorText))
            is ValidResult -> updateEmailAddress(email)
        }
    }

    private fun updateEmailAddress(email: String) {
        with(state) {
            // Loading is posted before the coroutine starts, so input is disabled before the
            // request begins.
            postValue(Loading)
            viewModelScope.launch(dispatchers.networkIO) {
                // Each of the three edit results maps to one state; the msg of AlreadyVerified
                // becomes the error text.
                when (val editResult = updateEmail.submitEmailEdit(RequestDTO(email, source))) {
                    EditSucceeded -> {
                        // On success the verification-attempt handler is reset before the screen
                        // goes Idle.
                        emailVerificationAttempted.handle(ResetRequest)
                        postValue(Idle)
                    }
                    EditFailed -> postValue(EmailNotVerified)
                    is AlreadyVerified -> postValue(EmailAlreadyVerified(editResult.msg))
                }
            }
        }
    }
}
