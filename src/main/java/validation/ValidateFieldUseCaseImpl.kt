/*
 * Validates the about-me, mobile number and country code fields of registration view data on the
 * main-immediate dispatcher. validate runs the phone number validator, decides which fields are
 * invalid and passes the view data through the mark helpers. Each helper returns valid fields
 * untouched and otherwise returns a copy that carries an error message and a changed version.
 * Messages come from the error provider, except for mobile errors that the phone validator
 * explains itself. The final flag tells the caller whether any error remains.
 */
package validation

import app.dispatchers.DispatcherProvider
import app.privacy.Selection
import app.util5.containsItem
import registration.versioning.nextVersion
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import registration.events.ViewData
import registration.events.withLatestVersion
import registration.helpers.getInvalidNumberMessage
import kotlinx.coroutines.withContext

class ValidateFieldUseCaseImpl(
    private val validationErrorProvider: IRegValidationErrorProvider,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val appCoroutineDispatchers: DispatcherProvider
) : ValidateFieldUseCase {

    override suspend fun validate(request: ValidateFieldUseCase.RequestDTO): ValidateFieldUseCase.ResponseDTO =
        withContext(appCoroutineDispatchers.mainImmediate) {
            var viewData = request.viewData

            // The country code is parsed from the selected option's value, so "+44" gives 44 and
            // "placeholder" gives null.
            val phoneValidatorResult = phoneNumberValidator.validate(
                IPhoneNumberValidator.Request(
                    number = viewData.mobile.value,
                    countryCode = viewData.countryCodeOption.value.value.parseMobileNumber()
                )
            )

            // Text shorter than 50 characters is invalid, which already covers empty text, so 49
            // characters fails and 50 passes.
            val isAboutEmpty = viewData.about.value.isEmpty() || viewData.about.value.length < 50
            // Mobile and country code are only flagged while visible, so a hidden field gets no
            // new error here.
            val isMobileNumberEmpty =
                (isTextEmpty(viewData.mobile) || phoneValidatorResult.error != null) && viewData.mobile.isVisible
            val isCountryCodeInvalid =
                isSelectionInvalid(viewData.countryCodeOption) && viewData.countryCodeOption.isVisible

            viewData = markAboutMeInvalid(viewData, isAboutEmpty)
            viewData = markMobileInvalid(
                viewData, isMobileNumberEmpty, getInvalidNumberMessage(
                    phoneValidatorResult.error
                )
            )
            viewData = markCountryCodeInvalid(viewData, isCountryCodeInvalid)

            // A validationError already present on the incoming mobile field also counts, because
            // markMobileInvalid leaves a valid field unchanged, so an earlier error keeps the
            // result failing.
            val hasErrors = isAboutEmpty ||
                    isCountryCodeInvalid ||
                    isMobileNumberEmpty ||
                    viewData.mobile.validationError != null

            // If there's an error, give the view data a new version.
            viewData = if(hasErrors) viewData.withLatestVersion() else viewData

            ValidateFieldUseCase.ResponseDTO(
                viewData,
                hasErrors
            )
        }

    private fun markAboutMeInvalid(viewData: ViewData, isInValid: Boolean): ViewData {
        if (!isInValid) return viewData

        val displayError = aboutMeErrorMessage(viewData.about.value)
        return viewData.copy(
            about = viewData.about.copy(validationError = displayError).markChangesTextWidget()
        )
    }

    private fun markCountryCodeInvalid(viewData: ViewData, isInValid: Boolean): ViewData {
        if (!isInValid) return viewData

        val displayError = getValidationMessage(
            field = IRegValidationErrorProvider.ValidationField.CountryCode
        )

        val data = viewData.countryCodeOption.copy(validationError = displayError)
        return viewData.copy(
            countryCodeOption = data.copy(
                version = data.nextVersion()
            )
        )
    }

    private fun markMobileInvalid(
        viewData: ViewData,
        isInValid: Boolean,
        phoneValidatorResult: String?
    ): ViewData {
        if (!isInValid) return viewData

        // The phone validator's message wins. The generic Mobile message is used only when
        // getInvalidNumberMessage gives null, for example when the number is empty.
        val displayError = phoneValidatorResult ?: getValidationMessage(
            IRegValidationErrorProvider.ValidationField.Mobile
        )

        val data = viewData.mobile.copy(
            validationError = displayError
        )
        return viewData.copy(
            mobile = data.markChangesTextWidget()
        )
    }

    private fun getValidationMessage(field: IRegValidationErrorProvider.ValidationField): String =
        validationErrorProvider.getErrorMessage(field)

    /**
     * Empty text gets the AboutMe message, 1 to 49 characters get the AboutMeBelowLimit message,
     * and anything longer gets the literal "Invalid".
     */
    private fun aboutMeErrorMessage(value: String): String {
        return when (value.isEmpty()) {
            true -> {
                validationErrorProvider.getErrorMessage(
                    IRegValidationErrorProvider.ValidationField.AboutMe
                )
            }
            else -> {
                when {
                    50 > value.length -> {
                        validationErrorProvider.getErrorMessage(
                            IRegValidationErrorProvider.ValidationField.AboutMeBelowLimit
                        )
                    }

                    else -> {
                        "Invalid"
                    }
                }
            }
        }
    }

    private fun isPlaceholderEmpty(selection: Selection): Boolean {
        return selection.value == "placeholder" || selection.value.isNullOrEmpty()
    }

    /**
     * A selection is invalid when its value is null, empty or exactly "placeholder"
     * (case-sensitive, unlike parseMobileNumber), or when it is not among the widget's options.
     */
    private fun isSelectionInvalid(data: SelectionWidgetData<Selection>): Boolean {

        val condition1 = isPlaceholderEmpty(data.value)
        val condition2 = !data.options.containsItem(data.value)

        return condition1 || condition2
    }

    private fun isTextEmpty(data: TextInputWidgetData): Boolean = data.value.isEmpty()
}
