/*
 * Validates an email request and reports each outcome to the tracker along with the request's
 * source. It returns ValidResult on success, or InvalidInput carrying a loaded error message on
 * failure. Empty input and a pattern mismatch produce the same message but send distinct tracking
 * events.
 */
package app.stringloader

import app.preferences2.EmailVerificationTracker
import app.profile.state.ProfileCardLayoutIds
import com.zalvara.android.tracking.EmailInputValidityEvent
import com.zalvara.android.utils.stringloader.IStringLoader
import java.util.regex.Pattern

class EmailValidator constructor(
    private val stringLoader: IStringLoader,
    private val stringConstants: ProfileCardLayoutIds,
    private val tracker: EmailVerificationTracker
) : InputValidator {

    private val emailPattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE)

    private fun validateEmail(request: EmailInput): ValidationResult {
        return when {
            request.email.isEmpty() -> {
                tracker.trackEmailInputValidity(EmailInputValidityEvent.email_input_validity_fail_blank, request.source)
                return InvalidInput(stringLoader.getStringResource(stringConstants.invalidEmailMessage))
            }
            // The ^ and $ anchors make find test the whole string, not a substring.
            !emailPattern.matcher(request.email).find() -> {
                tracker.trackEmailInputValidity(EmailInputValidityEvent.email_input_validity_fail_pattern, request.source)
                return InvalidInput(stringLoader.getStringResource(stringConstants.invalidEmailMessage))
            }
            else -> {
                tracker.trackEmailInputValidity(EmailInputValidityEvent.email_input_validity_sucess, request.source)
                ValidResult
            }
        }
    }

    override fun validate(requestDTO: ValidationRequest): ValidationResult {
        // This when is exhaustive without an else because EmailInput is the only ValidationRequest
        // subclass, so adding a subclass stops this compiling.
        return when (requestDTO) {
            is EmailInput -> validateEmail(requestDTO)
        }
    }
}
