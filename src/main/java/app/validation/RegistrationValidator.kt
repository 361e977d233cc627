/*
 * Checks the marital status, height, children option and number of children selections in
 * registration view data and attaches error texts to the invalid ones. validate computes every
 * flag from the incoming view data first. It then passes the data through four private steps, each
 * returning either its input unchanged or a copy whose field has its message set. Messages come
 * from the injected provider, and the response pairs the final copy with an overall error flag.
 */
package app.validation

import app.privacy.Selection
import app.util5.containsItem
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider.ValidationField
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import registration.redesign.events.VerificationViewData
import registration.redesign.events.withVersion
import registration.versioning.nextVersion

class RegistrationValidator(private val validationMessageProvider: IRegValidationErrorProvider) : ValidationProcessor {

    /**
     * Used for childrenOption only when that widget is visible; on error the field copy goes
     * through nextVersion and the whole copy through withVersion, as in the other steps.
     */
    private fun validateChildrenOption(viewData: VerificationViewData, isInValid: Boolean): VerificationViewData {
        return if (isInValid) {
            val txt = validationMessageProvider.getValidationMessage(ValidationField.ChildrenOption)
            val childrenOptionData = viewData.childrenOption.copy(error = txt)
            viewData.copy(childrenOption = childrenOptionData.nextVersion)
                .withVersion
        } else {
            viewData
        }
    }

    private fun validateMaritalStatus(
        viewData: VerificationViewData,
        isInValid: Boolean
    ): VerificationViewData {
        return if (isInValid) {
            val txt = getValidationMessage(ValidationField.MaritalStatus)
            val maritalStatusData = viewData.maritalStatus.copy(error = txt)
             viewData.copy(maritalStatus = maritalStatusData.nextVersion).withVersion
        } else {
            viewData
        }
    }

    private fun validateHeight(viewData: VerificationViewData, isInValid: Boolean) : VerificationViewData {
        return if (isInValid) {
            val txt = getValidationMessage(ValidationField.Height)
            val heightData = viewData.height.copy(error = txt)
           viewData.copy(height = heightData.nextVersion).withVersion
        } else {
            viewData
        }
    }

    private fun validateNumberOfChildren(
        viewData: VerificationViewData,
        isInValid: Boolean
    ) : VerificationViewData {
        return if (isInValid) {
            val txt = validationMessageProvider.getValidationMessage(ValidationField.NumberOfChildren)
            val numberOfChildrenData = viewData.numberOfChildren.copy(error = txt)
           viewData.copy(numberOfChildren = numberOfChildrenData.nextVersion).withVersion
        } else {
            viewData
        }
    }


    /**
     * get validation message based on the field key
     * @param field: field key
     * @return: validation message
     */
    private fun getValidationMessage(field:ValidationField): String {
        // Shared by the marital status and height steps; the children steps call the provider
        // directly, with the same result.
        return  validationMessageProvider.getValidationMessage(field = field)
    }

    /**
     * Both the literal placeholder and an empty value count as no choice made.
     */
    private fun isPlaceholderValue(selection: Selection): Boolean {
        val isPlaceholder = selection.value == "placeholder" || selection.value == ""
        println("Value $selection: $isPlaceholder")
        return selection.value == "placeholder" || selection.value == ""
    }
    /**
     * checks whether the selected value is a placeholder or not one of the options
     * @param data: data to check
     * @return: true if selection is invalid, false otherwise
     */
    private fun hasInvalidSelection(data:SelectionWidgetData<Selection>):Boolean{
        // A selection is invalid when containsItem reports the value absent from the options or
        // when it is a placeholder, so a placeholder listed among the options still fails.
        val contains = containsItem(options = data.options, item = data.value)
        println(" Value: $data  ** Contains: $contains")
        val isPlaceholder = isPlaceholderValue(data.value)
        val hasError: Boolean = !containsItem(options = data.options, item = data.value) || isPlaceholder
        return hasError
    }

    override fun validate(request: ValidationProcessor.RequestDTO): ValidationProcessor.ResponseDTO {
        val viewData = request.viewData
        val hasInvalidSelection1 = hasInvalidSelection(viewData.maritalStatus)
        val hasInvalidSelection2 = hasInvalidSelection(viewData.height)
        // Hidden children widgets never count as invalid, whatever their value.
        val hasInvalidSelection4 = hasInvalidSelection(data = viewData.childrenOption) && viewData.childrenOption.isVisible
        val hasInvalidSelection5 = hasInvalidSelection(data = viewData.numberOfChildren) && viewData.numberOfChildren.isVisible

        // Each step takes the previous step's output; passing the original viewData instead would
        // drop errors set by earlier steps.
        val step1 = validateMaritalStatus(
            viewData,
            hasInvalidSelection1
        )

        val step2 = validateHeight(
            step1,
            hasInvalidSelection2
        )

        val step5 = validateChildrenOption(
            step2,
            hasInvalidSelection4
        )

        val step7 = validateNumberOfChildren(
            step5,
            hasInvalidSelection5
        )

        // Example: a placeholder marital status, a valid height and hidden children widgets give
        // one error on maritalStatus and hasValidationErrors true.
        val hasInvalidSelection =
            (hasInvalidSelection1 || hasInvalidSelection1 || hasInvalidSelection2 || hasInvalidSelection4 || hasInvalidSelection5)

        return ValidationProcessor.ResponseDTO(
            step7,
            hasInvalidSelection
        )
    }

}
