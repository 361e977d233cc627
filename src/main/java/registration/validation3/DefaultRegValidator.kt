package registration.validation3

import app.privacy.Selection
import app.registration.page2x2.Page2ViewData
import app.registration.page2x2.clearAutoCompleteValues
import app.util5.containsItem
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import registration.versioning.nextVersion

/**
 * Default [RegValidator] that checks the qualification and annual income selections and returns
 * a copy of the [Page2ViewData] with field-level errors applied.
 */
class DefaultRegValidator(
    private val validationErrorProvider: IRegValidationErrorProvider,
) : RegValidator {

    /**
     * Applies the qualification error and then the annual income error, and reports whether
     * either field is invalid. When an error exists the result is passed through
     * [clearAutoCompleteValues] once more.
     */
    override fun validate(request: RegValidator.RequestDTO): RegValidator.ResponseDTO {
        val currentViewData = request.viewData

        // Both checks read the request data before any error is applied, so setting one field's
        // error cannot affect the other field's result.
        val isQualificationInvalid = hasInvalidSelection(currentViewData.qualification)
        val isAnnualIncomeInvalid = hasInvalidSelection(currentViewData.annualIncome)

        // Annual income is applied to the copy that already holds the qualification error, so both
        // errors end up in one result.
        val updatedViewData = applyAnnualIncomeError(
            viewData = applyQualificationError(
                viewData = currentViewData,
                isInValid = isQualificationInvalid
            ),
            isInValid = isAnnualIncomeInvalid
        )
        val hasValidationErrors = isQualificationInvalid || isAnnualIncomeInvalid
        val dataToDispatch = if (hasValidationErrors) {
            updatedViewData.clearAutoCompleteValues()
        } else updatedViewData

        return RegValidator.ResponseDTO(
            viewData = dataToDispatch,
            hasValidationErrors = hasValidationErrors,
        )
    }

    /**
     * Sets the qualification error message (if applicable) and bumps the widget version through
     * [nextVersion].
     */
    private fun applyQualificationError(
        viewData: Page2ViewData,
        isInValid: Boolean,
    ): Page2ViewData {
        // A valid field comes back unchanged, with no error text, no version bump and no
        // autocomplete clearing.
        if (!isInValid) return viewData

        val errorMessage =
            getErrorMessage(IRegValidationErrorProvider.ValidationField.Qualification)
        return viewData.qualification.copy(
            validationError = errorMessage,
        ).let { widgetData ->
            viewData.copy(
                qualification = widgetData.copy(version = widgetData.nextVersion()),
            ).clearAutoCompleteValues()
        }

    }

    /**
     * Sets the annual income error message (if applicable) and bumps the widget version through
     * [nextVersion].
     */
    private fun applyAnnualIncomeError(
        viewData: Page2ViewData,
        isInValid: Boolean,
    ): Page2ViewData {
        if (!isInValid) return viewData

        val errorMessage = getErrorMessage(IRegValidationErrorProvider.ValidationField.AnnualIncome)
        return viewData.annualIncome.copy(
            validationError = errorMessage,
        ).let { updatedWidget ->
            viewData.copy(
                annualIncome = updatedWidget.copy(version = updatedWidget.nextVersion()),
            ).clearAutoCompleteValues()
        }
    }

    /**
     * Looks up the error message for the given field.
     */
    private fun getErrorMessage(field: IRegValidationErrorProvider.ValidationField): String? =
        validationErrorProvider.getErrorMessage(field)

    /**
     * Treats the placeholder value or an empty value as no selection.
     */
    private fun isPlaceholderEmpty(value: Selection): Boolean {
        // Null, empty and the literal "placeholder" all count as no selection.
        return value.value == "placeholder" || value.value.isNullOrEmpty()
    }

    /**
     * A selection is invalid when it is empty or not among the available options.
     */
    private fun hasInvalidSelection(data: SelectionWidgetData<Selection>): Boolean {
        // `or` does not short-circuit, so containsItem always runs. A non-empty value missing from
        // the options is invalid too, for example value C with options A and B.
        return isPlaceholderEmpty(data.value) or !data.options.containsItem(data.value)
    }
}
