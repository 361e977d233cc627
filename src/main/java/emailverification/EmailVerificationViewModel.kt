/*
 * Drives the email verification layer from user actions. The screen passes EmailVerificationAction
 * values to handleAction, and every branch first sends a tracking call with the fixed source
 * label, then either posts a state or posts a one-shot event. Open reads the member email from
 * preferences and posts InitialState, while Edit and Close post EditEvent and CloseEvent. Confirm
 * posts ConfirmLoadingState, runs the confirmation call in viewModelScope on the network
 * dispatcher, and then posts the success or failure state. The state and event holders come from
 * BaseViewModel and are written only through postValue, including from inside the coroutine.
 */
package emailverification

import androidx.lifecycle.viewModelScope
import app.emailconfirm.EmailConfirmFailure
import app.emailconfirm.RequestDTO
import app.emailconfirm.EmailConfirmSuccess
import app.emailconfirm.EmailConfirmer
import app.preferences2.EmailVerificationTracker
import app.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.LayerEmailVerificationEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import profile.RequestHandler
import profile.ResetRequest

class EmailVerificationViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val confirmEmail: EmailConfirmer,
    private val emailVerificationAttempted: RequestHandler,
    private val prefs: IPreferenceHelper,
    private val tracker: EmailVerificationTracker,
) : BaseViewModel<EmailVerificationState, EmailVerificationEvent>() {

    /**
     * Fixed label that is sent with every tracking call and inside the confirmation request body.
     */
    val sourceScreen: String = "my_matches"

    private fun submitEmailConfirmation() {
        // Loading is posted before the launch, so the screen has a loading state for the whole
        // time the request is in flight.
        state.postValue(ConfirmLoadingState)
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val result = confirmEmail.confirmEmail(RequestDTO(sourceScreen))
            // Only a success result triggers the ResetRequest handling before ConfirmSuccessState
            // is posted, and a failure posts ConfirmFailedState with nothing else.
            when (result) {
                is EmailConfirmSuccess -> {
                    emailVerificationAttempted.handle(ResetRequest)
                    state.postValue(ConfirmSuccessState)
                }
                is EmailConfirmFailure -> {
                    state.postValue(ConfirmFailedState)
                }
            }
        }
    }

    /**
     * Each branch tracks first and acts second; for Confirm, this method returns before the
     * network result arrives.
     */
    fun handleAction(action: EmailVerificationAction) {
        when (action) {
            is EmailVerificationAction.OpenAction -> {
                tracker.trackLayerEmailVerification(
                    event = LayerEmailVerificationEvent.layer_email_verification_open,
                    source = sourceScreen
                )

                // The email is read again from preferences on every open, not cached in the view
                // model.
                val email = prefs.getMemberInfo().getMemberEmail()
                state.postValue(InitialState(email))
            }
            is EmailVerificationAction.EditAction -> {
                tracker.trackLayerEmailVerification(
                    event = LayerEmailVerificationEvent.layer_email_verification_edit_cta,
                    source = sourceScreen
                )
                event.postValue(EditEvent)
            }
            is EmailVerificationAction.ConfirmAction -> {
                tracker.trackLayerEmailVerification(
                    event = LayerEmailVerificationEvent.layer_email_verification_confirm_cta,
                    source = sourceScreen
                )
                submitEmailConfirmation()
            }
            is EmailVerificationAction.CloseAction -> {
                tracker.trackLayerEmailVerification(
                    event = LayerEmailVerificationEvent.layer_email_verification_close_cta,
                    source = sourceScreen
                )
                event.postValue(CloseEvent)
            }
        }

    }
}
