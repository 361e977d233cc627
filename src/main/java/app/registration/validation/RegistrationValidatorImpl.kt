package app.registration.validation

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import app.privacy.Selection
import app.dispatchers.DispatcherProvider
import app.registration.redesign.Page2_3ViewData
import app.registration.redesign.withCurrentVersion
import registration.versioning.nextVersion
import app.util5.containsItem
import registration.helpers.getInvalidNumberMessage
import kotlinx.coroutines.withContext

/**
 * Implementation of registration validator provider interface for Page2_3
 */
class RegistrationValidatorImpl(
    private val validationErrorProvider: IRegValidationErrorProvider,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val appCoroutineDispatchers: DispatcherProvider
) : RegistrationValidator {

    /**
     * Method used to validate text as well as widget based data from UI and set validation error
     * to that UI element. It also check that the data set in form is present in list of supported value or not
     */
    override suspend fun validate(request: RegistrationValidator.RequestDTO) =
        withContext(appCoroutineDispatchers.io) {
            // Yields null when the selection value is null, "placeholder", or not numeric; the
            // phone validator receives that null as is.
            val countryCode = PhoneNumberParser.parsePhoneNumber(
                request.viewData.countryCodeOption.value.value
            )

            //Phone-Number validation
            val phoneNumber = request.viewData.mobile.value
            val phoneNumberValidationResult = phoneNumberValidator.validate(
                IPhoneNumberValidator.Request(phoneNumber, countryCode)
            )

            //Qualification and annual income validation
            val isInvalidQualification = request.viewData.qualification.hasSelectionError()
            val isInvalidIncome = request.viewData.annualIncome.hasSelectionError()

            //Mobile-number is empty or invalid
            val isInvalidMobile =
                !(request.viewData.mobile.let { !it.isTextEmpty() && phoneNumberValidationResult.error == null }
                        || !request.viewData.mobile.isVisible)

            //Country code is not in list of values or that null
            val isInvalidCountryCodeValue =
                (request.viewData.countryCodeOption.hasSelectionError() && request.viewData.countryCodeOption.isVisible)

            // Each apply step returns the page unchanged when its flag is false, so only failing
            // fields get new error data.
            val validatedResult = request.viewData
                .applyQualificationError(isInvalidQualification)
                .applyIncomeError(isInvalidIncome)
                .applyMobileError(
                    isInvalidMobile,
                    getInvalidNumberMessage(phoneNumberValidationResult.error)
                )
                .applyCountryCodeError(isInvalidCountryCodeValue)

            // This also catches a mobile validationError already present on the incoming data,
            // because applyMobileError leaves the field untouched when it is valid.
            val isInvalidMobilePresent =
                validatedResult.mobile.validationError != null

            val hasValidationErrors = isInvalidQualification || isInvalidIncome ||
                    isInvalidMobile || isInvalidCountryCodeValue || isInvalidMobilePresent
            RegistrationValidator.ResponseDTO(
                viewData = if (hasValidationErrors) validatedResult.withCurrentVersion() else validatedResult,
                hasValidationErrors = hasValidationErrors
            )
        }

    /**
     *  Method is just a helper method to apply income error if required to the ui model
     */
    private fun Page2_3ViewData.applyIncomeError(isInValid: Boolean): Page2_3ViewData {
        if (!isInValid) return this

        println("Invalid Income")

        val errorMessage = getValidationMessage(IRegValidationErrorProvider.ValidationField.AnnualIncome)
        val newIncome = annualIncome
            .copy(validationError = errorMessage)
            .nextVersion()


        return copy(annualIncome = newIncome).withCurrentVersion()
    }

    /**
     *  Method is just a helper method to apply country code error if required to the ui model
     */
    private fun Page2_3ViewData.applyCountryCodeError(isInValid: Boolean): Page2_3ViewData {
        if (!isInValid) return this

        val errorMessage = getValidationMessage(IRegValidationErrorProvider.ValidationField.CountryCode)
        val newCountryCode = countryCodeOption
            .copy(validationError = errorMessage)
            .nextVersion()


        return copy(countryCodeOption = newCountryCode)
    }

    /**
     *  Method is just a helper method to apply mobile error if required to the ui model
     */
    private fun Page2_3ViewData.applyMobileError(isInValid: Boolean, phoneValidatorResult: String?): Page2_3ViewData {
        if (!isInValid) return this

        // The validator's specific message wins; the provider's generic Mobile message is used
        // only when that message is null.
        val errorMessage = phoneValidatorResult ?: getValidationMessage(IRegValidationErrorProvider.ValidationField.Mobile)

        // The mobile field is marked with markChangesTextWidget, while the selection fields use
        // nextVersion.
        val mobile = mobile.copy(
            validationError = errorMessage
        ).markChangesTextWidget()

        return copy(mobile = mobile)
    }

    /**
     *  Method is just a helper method to apply qualification error if required to the ui model
     */
    private fun Page2_3ViewData.applyQualificationError(isInValid: Boolean): Page2_3ViewData {
        if (!isInValid) return this
        println("Invalid Qualification")

        val errorMessage = getValidationMessage(IRegValidationErrorProvider.ValidationField.Qualification)
        val newQualification = qualification
            .copy(validationError = errorMessage)
            .nextVersion()

        return copy(qualification = newQualification).withCurrentVersion()
    }

    /**
     *  Method is just a helper method to get error message based on type of field data
     */
    private fun getValidationMessage(field: IRegValidationErrorProvider.ValidationField): String {
        return validationErrorProvider.getErrorMessage(field)
    }

    /**
     *  Method is just a helper method to check if value of selection is empty or not
     */
    private fun Selection.isEmptyValue() = (value == "placeholder" || value == "").also {
        // For a null value both comparisons are false, so false is logged, and isNullOrEmpty below
        // still reports it as empty.
        println("Value $this: $it")
    } || value.isNullOrEmpty()

    /**
     *  Method is just a helper method to check if selection widget data is option of selected value or not
     */
    private fun SelectionWidgetData<Selection>.hasSelectionError() =
        value.isEmptyValue() or
                /**
                 * `or` does not short-circuit, so containsItem runs even for an empty value. A
                 * non-empty value that is missing from options is still an error.
                 */
                !options.containsItem(value)

    /**
     *  Method is just a helper method to check if text widget data is empty or not
     */
    private fun TextInputWidgetData.isTextEmpty() = value.isEmpty()
}
