/*
 * Turns actions from the view into view states for an email verification screen. Initialize posts
 * the stored member email as InitialState. Seen only records tracking. ConfirmCta tracks,
 * validates the typed address, then confirms the current address or submits an edit when the
 * address differs. Network calls run in viewModelScope on the networkIO dispatcher: they post
 * Loading first, then post Verified, Failed or EmailAlreadyVerified through the shared state.
 * After a successful confirm or edit, a ResetRequest goes to the verification-attempt handler
 * before Verified is posted.
 */
package emailverification2

import androidx.lifecycle.viewModelScope
import app.di.interactors.AlreadyVerified
import app.di.interactors.EditFailed
import app.di.interactors.EditSucceeded
import app.di.interactors.EmailEditPort
import app.di.interactors.EmailEditRequest
import app.emailconfirm.EmailConfirmFailure
import app.emailconfirm.EmailConfirmRequest
import app.emailconfirm.EmailConfirmSuccess
import app.emailconfirm.EmailConfirmer
import app.preferences2.EmailVerificationTracker
import app.stringloader.EmailValidationRequest2
import app.stringloader.InputValidator
import app.stringloader.InvalidInput
import app.stringloader.ValidResult
import app.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.DrEmailVerificationEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import profile.RequestHandler
import profile.ResetRequest

class EmailVerificationViewModel constructor(
  private val appCoroutineDispatchers: AppCoroutineDispatchers,
  private val confirmEmail: EmailConfirmer,
  private val updateEmail: EmailEditPort,
  private val inputValidation: InputValidator,
  private val emailVerificationAttempted: RequestHandler,
  private val prefs: IPreferenceHelper,
  private val tracker: EmailVerificationTracker
) : BaseViewModel<ViewState, EmailVerificationEffect>() {

  /**
   * Page code passed to validation, to both network requests and to every tracking call.
   */
  val source = "daily5"

  private fun submitEmail(email: String) {
    // Exact string comparison: an unchanged address is confirmed, while any other text, including
    // different casing, goes through an edit request.
    if (email == prefs.memberInfo.memberEmail) confirmCurrentEmail() else sendEmailUpdate(email)
  }

  private fun validateAndSubmit(email: String) {

    val emailValidation = inputValidation.validate(
        EmailValidationRequest2(inputText = email, pageCode = source)

    )

    // A result that is neither ValidResult nor InvalidInput posts no state, so the screen stays as
    // it was.
    if (emailValidation is ValidResult) {
      submitEmail(email)
    } else if (emailValidation is InvalidInput) {
      state.postValue(ShowInputError(emailValidation.errorText))
    }
  }

  private fun confirmCurrentEmail() {
    // Posted before launching, so input is disabled while the request runs.
    state.postValue(Loading)
    viewModelScope.launch(appCoroutineDispatchers.networkIO) {
      when (confirmEmail.confirmEmail(EmailConfirmRequest(source))) {
        is EmailConfirmFailure -> state.postValue(Failed)
        is EmailConfirmSuccess -> {
          emailVerificationAttempted.handle(ResetRequest)
          state.postValue(Verified)
        }
      }
    }
  }

  private fun sendEmailUpdate(email: String) {
    state.postValue(Loading)
    viewModelScope.launch(appCoroutineDispatchers.networkIO) {
      when (val emailEditStatus = updateEmail.submitEmailEdit(
          EmailEditRequest(email, source)
      )) {
        is EditFailed -> state.postValue(Failed)
        is EditSucceeded -> {
          emailVerificationAttempted.handle(ResetRequest)
          state.postValue(Verified)
        }
        is AlreadyVerified -> {
          // Only the edit path can yield this state; the confirm path has no matching outcome.
          state.postValue(EmailAlreadyVerified(emailEditStatus.message))
        }
      }
    }
  }

  override fun handleAction(action: EmailVerificationAction) {
    when (action) {
      is EmailVerificationAction.Initialize -> {
        tracker.trackDrEmailVerification(
            DrEmailVerificationEvent.dr_email_verification_initialize, source
        )
        // Read fresh on each Initialize, so a repeated Initialize reposts whatever email is stored
        // now.
        val email = prefs.memberInfo.memberEmail
        state.postValue(InitialState(email))
      }
      is EmailVerificationAction.Seen -> tracker.trackDrEmailVerification(
          DrEmailVerificationEvent.dr_email_verification_seen, source
      )
      is EmailVerificationAction.ConfirmCta -> {
        tracker.trackDrEmailVerification(DrEmailVerificationEvent.dr_email_verification_cta, source)
        validateAndSubmit(action.email)
      }
    }
  }
}
