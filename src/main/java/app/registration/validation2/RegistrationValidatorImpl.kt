/*
 * Checks qualification, annual income, mobile and country code on the io dispatcher and returns a
 * copy of the view data with error messages attached. The mobile number is also passed, with the
 * parsed country code, to a phone-number validator, and mobile and country code only fail when
 * visible. Each apply step receives the previous step's output, so all errors collect on one copy.
 * Any failure also bumps the view-data version in the response.
 */
package app.registration.validation2

import app.dispatchers.DispatcherProvider
import app.mapper2.ProfessionalDetailsViewData
import app.mapper2.withUpdatedVersion
import app.privacy.Selection
import app.util5.containsItem
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import kotlinx.coroutines.withContext
import registration.helpers.getInvalidNumberMessage
import registration.versioning.nextVersion

/**
 * Depends on an error-message provider, a phone-number validator and a dispatcher provider whose
 * io dispatcher runs the whole check.
 */
class RegistrationValidatorImpl(
    private val validationErrorProvider: IRegValidationErrorProvider,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val appCoroutineDispatchers: DispatcherProvider
) : RegistrationValidator {
    override suspend fun validate(request: RegistrationValidator.RequestDTO): RegistrationValidator.ResponseDTO =
        withContext(appCoroutineDispatchers.io) {
            val viewData = request.viewData

            val phone = viewData.mobile.value
            // The country-code selection's value string is parsed into a Long, and a placeholder
            // or non-numeric value reaches the validator as null.
            val countryCode = viewData.countryCodeOption.value.value.parsePhoneNumber()

            val phoneValidatorResult =
                phoneNumberValidator.validate(IPhoneNumberValidator.Request(phone, countryCode))

            val qualificationError = viewData.qualification.isInvalid()
            val annualIncomeError = viewData.annualIncome.isInvalid()
            // Income errors are applied to the copy that already holds any qualification error.
            val qualification = applyQualificationError(viewData, qualificationError)
            val income = applyAnnualIncomeError(qualification, annualIncomeError)
            // A hidden mobile field never fails, even when it is empty or rejected by the
            // validator.
            val mobileInvalid =
                (viewData.mobile.isInvalid() || phoneValidatorResult.error != null) && viewData.mobile.isVisible
            val countryCodeInvalid = viewData.countryCodeOption.isInvalid() && viewData.countryCodeOption.isVisible
            // Mobile is applied before country code, and a null message from
            // getInvalidNumberMessage falls back to the provider's Mobile message.
            val validations = applyCountryCodeError(
                applyMobileError(
                    income,
                    mobileInvalid,
                    getInvalidNumberMessage(phoneValidatorResult.error)
                ), countryCodeInvalid
            )

            // The last entry reads the result, so a mobile error already present on the incoming
            // data still counts, because no step here clears an error.
            val hasValidationErrors = listOf(
                qualificationError,
                annualIncomeError,
                mobileInvalid,
                countryCodeInvalid,
                validations.mobile.validationError != null
            ).any { it }

            RegistrationValidator.ResponseDTO(
                viewData = validations.let {
                    // When qualification or income failed, their apply steps already bumped the
                    // view-data version, so it is bumped again here.
                    if (hasValidationErrors) it.withUpdatedVersion() else it
                },
                hasValidationErrors = hasValidationErrors
            )
        }

    /**
     * Sets the income error, advances that field's version and then the whole view-data version.
     */
    private fun applyAnnualIncomeError(
        viewData: ProfessionalDetailsViewData,
        isInValid: Boolean
    ): ProfessionalDetailsViewData =
        if (isInValid) {
            errorMessageFor(IRegValidationErrorProvider.ValidationField.AnnualIncome).let {
                viewData.copy(
                    annualIncome = viewData.annualIncome.copy(validationError = it)
                        .let { it.copy(version = it.nextVersion()) }
                ).withUpdatedVersion()
            }
        } else viewData

    /**
     * Only the field's version advances here, unlike in the income and qualification paths.
     */
    private fun applyCountryCodeError(
        viewData: ProfessionalDetailsViewData,
        isInValid: Boolean
    ): ProfessionalDetailsViewData =
        if (isInValid) {
            errorMessageFor(IRegValidationErrorProvider.ValidationField.CountryCode).let {
                viewData.copy(
                    countryCodeOption = viewData.countryCodeOption.copy(validationError = it)
                        .let {
                            it.copy(version = it.nextVersion())
                        }
                )
            }
        } else viewData

    /**
     * The message passed in takes precedence over the provider's, and markChangesTextWidget is
     * used instead of a direct nextVersion call.
     */
    private fun applyMobileError(
        viewData: ProfessionalDetailsViewData,
        isInValid: Boolean,
        phoneValidatorResult: String?
    ): ProfessionalDetailsViewData =
        if (isInValid) {
            (phoneValidatorResult
                ?: errorMessageFor(IRegValidationErrorProvider.ValidationField.Mobile)).let { errorMessage ->
                viewData.copy(
                    mobile = viewData.mobile.copy(
                        validationError = errorMessage
                    ).markChangesTextWidget()
                )
            }
        } else viewData

    private fun applyQualificationError(
        viewData: ProfessionalDetailsViewData,
        isInValid: Boolean
    ): ProfessionalDetailsViewData =
        if (isInValid) {
            errorMessageFor(IRegValidationErrorProvider.ValidationField.Qualification).let {
                viewData.copy(
                    qualification = viewData.qualification.copy(validationError = it)
                        .let {
                            it.copy(version = it.nextVersion())
                        }
                ).withUpdatedVersion()
            }
        } else viewData

    private fun errorMessageFor(field: IRegValidationErrorProvider.ValidationField) =
        validationErrorProvider.getErrorMessage(field)

    private fun Selection.isPlaceholderOrEmpty() =
        value == "placeholder" || value.isNullOrEmpty()

    /**
     * Uses the non-short-circuit or, so containsItem runs even for a placeholder, and a value
     * absent from options also fails.
     */
    private fun SelectionWidgetData<Selection>.isInvalid() =
        (value.isPlaceholderOrEmpty() or
                !containsItem(
                    options,
                    value
                ))

    /**
     * Only an empty string fails, so input made only of whitespace passes.
     */
    private fun TextInputWidgetData.isInvalid() = value.isEmpty()
}
