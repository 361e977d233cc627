/*
 * Validates the qualification selection on a registration page. A selection is invalid when its
 * value is the placeholder, null or empty, or is not among the widget's options. An invalid field
 * gets the provider's error message and a bumped version, and the view data is versioned; valid
 * data is returned unchanged.
 */
package registration.validation4

import app.privacy.Selection
import app.registration.page2x3.QualificationViewData
import app.registration.page2x3.applyVersion
import app.util5.containsItem
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import registration.versioning.nextVersion

class RegValidationUseCaseImpl(
    private val validationErrorProvider: IRegValidationErrorProvider,
) : RegValidationUseCase {

    override fun validate(
        request: RegValidationUseCase.RequestDTO,
    ): RegValidationUseCase.ResponseDTO {
        val viewData = request.viewData

        val qualification = viewData.qualification

        val isQualificationInvalid = hasInvalidSelection(qualification)

        val validatedViewData = applyQualificationError(
            viewData = viewData,
            isInValid = isQualificationInvalid,
        )

        // On the invalid path, applyVersion has already run inside applyQualificationError, so the
        // view data goes through it a second time here. Valid data skips both calls.
        val processedPageOne = if (isQualificationInvalid) {
            validatedViewData.applyVersion()
        } else {
            validatedViewData
        }

        return RegValidationUseCase.ResponseDTO(
            viewData = processedPageOne,
            hasValidationErrors = isQualificationInvalid,
        )
    }

    private fun hasInvalidSelection(data: SelectionWidgetData<Selection>): Boolean {
        // The non-short-circuit or means containsItem runs even when the placeholder check is
        // already true. For example, a value of "placeholder" that also appears in the options is
        // still invalid.
        return isPlaceholderEmpty(data.value) or !containsItem(data.options, data.value)
    }

    private fun isPlaceholderEmpty(selection: Selection): Boolean {
        return selection.value == "placeholder" || selection.value.isNullOrEmpty()
    }

    private fun applyQualificationError(
        viewData: QualificationViewData,
        isInValid: Boolean,
    ): QualificationViewData {
        if (!isInValid) {
            return viewData
        }

        val qualification = viewData.qualification
        val validationMessage = getValidationMessage(IRegValidationErrorProvider.ValidationField.Qualification)
        val qualificationWithError = qualification.copy(
            validationError = validationMessage,
        )

        // The version is bumped from the copy that already carries the error. The whole view data
        // is then versioned by applyVersion.
        return viewData.copy(
            qualification = qualificationWithError.copy(
                version = qualificationWithError.nextVersion(),
            )
        ).applyVersion()
    }

    private fun getValidationMessage(field: IRegValidationErrorProvider.ValidationField): String {
        return validationErrorProvider.getErrorMessage(field)
    }
}
