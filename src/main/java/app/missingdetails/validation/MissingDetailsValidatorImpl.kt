/*
 * Checks the annual income, mobile number and country code fields of page 24 view data on the IO
 * dispatcher and returns the data with error messages on the failed fields. The validate method
 * parses the selected country code, runs the phone number validator once, and derives one invalid
 * flag per field. It then passes the view data through three marker extensions in turn. Each
 * marker copies its widget with an error from the error provider, or returns the data unchanged
 * when its flag is false. The response reports whether anything failed and, in that case, carries
 * a recomputed summary.
 */
package app.missingdetails.validation

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import app.dispatchers.IAppCoroutineDispatchers
import app.privacy.ConfirmationState
import app.util5.containsItem
import kotlinx.coroutines.withContext
import registration.helpers.getInvalidNumberMessage
import registration.page24.viewmodel.Page24ViewData
import registration.page24.viewmodel.withComputedSummary
import registration.versioning.nextVersion

class MissingDetailsValidatorImpl(
    private val validationErrorProvider: IRegValidationErrorProvider,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val appCoroutineDispatchers: IAppCoroutineDispatchers,
) : MissingDetailsValidator {

    override suspend fun validate(
        request: MissingDetailsValidator.RequestDTO,
    ): MissingDetailsValidator.ResponseDTO =
        withContext(appCoroutineDispatchers.io) {
            val viewData = request.viewData

            // The country code is parsed to a number first; a placeholder or unparsable code
            // becomes null and is still passed to the validator.
            val phoneValidatorResult = phoneNumberValidator.validate(
                IPhoneNumberValidator.Request(
                    mobileNumber = viewData.mobile.value,
                    phoneNumber = parsePhoneNumber(viewData.countryCodeOption.value.value),
                )
            )

            // Unlike mobile and country code, annual income is checked whether or not its widget
            // is visible.
            val isAnnualIncomeInvalid = viewData.annualIncome.isSelectionInvalid()
            // The mobile field fails only when it is visible and either its text is empty or the
            // phone validator returned an error; a hidden mobile field always passes.
            val isMobileInvalid = !(
                (
                    !viewData.mobile.isTextEmpty() &&
                        phoneValidatorResult.error == null
                    ) ||
                    !viewData.mobile.isVisible
                )
            // Country code fails when it is visible and its selection is empty, the placeholder,
            // or not among the offered options.
            val isCountryCodeInvalid = viewData.countryCodeOption.isSelectionInvalid() &&
                viewData.countryCodeOption.isVisible

            // Because each marker returns the data untouched when its flag is false, only the
            // failed widgets are rewritten.
            val updated = viewData
                .markAnnualIncomeInvalid(isAnnualIncomeInvalid)
                .markMobileInvalid(
                    isInValid = isMobileInvalid,
                    phoneValidatorResult = phoneValidatorResult.error
                        .getInvalidNumberMessage(),
                )
                .markCountryCodeInvalid(isCountryCodeInvalid)

            // A non-null validationError on the updated mobile widget also counts as a failure,
            // even when all three flags are false.
            val hasValidationErrors = isCountryCodeInvalid ||
                isMobileInvalid ||
                updated.mobile.validationError != null ||
                isAnnualIncomeInvalid

            // On success the view data comes back as updated, without recomputing the summary.
            MissingDetailsValidator.ResponseDTO(
                viewData = if (hasValidationErrors) updated.withComputedSummary() else updated,
                hasValidationErrors = hasValidationErrors,
            )
        }

    /**
     * Attaches the provider's annual income message, bumps the widget version and recomputes the
     * summary right away, which the other two markers do not do.
     */
    private fun Page24ViewData.markAnnualIncomeInvalid(isInValid: Boolean): Page24ViewData {
        if (!isInValid) return this

        val errorMessage = validationErrorProvider.getErrorMessage(
            IRegValidationErrorProvider.ValidationField.AnnualIncome,
        )

        // The version is derived from the widget that already carries the error
        val withError = annualIncome.copy(error = errorMessage)

        return copy(
            annualIncome = withError.copy(
                version = withError.nextVersion(),
            ),
        ).withComputedSummary()
    }

    /**
     * After setting the error, the text widget is passed through markChangesTextWidget instead of
     * being copied with a next version as the selection markers are.
     */
    private fun Page24ViewData.markMobileInvalid(isInValid: Boolean, phoneValidatorResult: String?): Page24ViewData {
        if (!isInValid) return this

        // Falls back to the generic mobile error when the validator gave no message
        val errorMessage = phoneValidatorResult
            ?: validationErrorProvider.getErrorMessage(IRegValidationErrorProvider.ValidationField.Mobile)

        return copy(mobile = mobile.copy(error = errorMessage).markChangesTextWidget())
    }

    /**
     * Follows the annual income pattern but leaves the summary alone; validate recomputes it
     * whenever any error exists.
     */
    private fun Page24ViewData.markCountryCodeInvalid(isInValid: Boolean): Page24ViewData {
        if (!isInValid) return this

        val errorMessage = validationErrorProvider.getErrorMessage(
            IRegValidationErrorProvider.ValidationField.CountryCode,
        )

        val withError = countryCodeOption.copy(error = errorMessage)

        return copy(
            countryCodeOption = withError.copy(
                version = withError.nextVersion(),
            ),
        )
    }

    /**
     * Because the non-short-circuit or is used, containsItem runs even when the value is already
     * empty; either condition alone makes the selection invalid.
     */
    private fun SelectionWidgetData<ConfirmationState>.isSelectionInvalid(): Boolean =
        value.isEmptyValue() or !options.containsItem(value)

    private fun TextInputWidgetData.isTextEmpty(): Boolean = value.isEmpty()

    /**
     * The placeholder comparison is case-sensitive here, so only a value of exactly "placeholder",
     * null or empty counts as empty.
     */
    private fun ConfirmationState.isEmptyValue(): Boolean =
        value == "placeholder" || value.isNullOrEmpty()
}
