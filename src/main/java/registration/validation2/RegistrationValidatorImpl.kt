/*
 * Checks the location and background selection widgets of the registration form and marks invalid
 * ones with a message from the error provider. validate first computes one error flag per field
 * from the incoming data. It then threads the data through one private step per field in a fixed
 * order. On error, each step copies the widget with the message and a bumped version, then
 * reapplies applyDependencies. The response carries the final data and whether any flag was set.
 */
package registration.validation2

import app.privacy.Selection
import app.registration.page2x1.RegistrationViewData
import app.registration.page2x1.applyDependencies
import app.util5.containsItem
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import registration.versioning.nextVersion

class RegistrationValidatorImpl(
    private val validationMessageProvider: IRegValidationErrorProvider,
) : RegistrationValidator {

    /**
     * On error the message is stored first, and nextVersion is taken from that copy so the new
     * version belongs to the widget that carries the message. applyDependencies then runs over the
     * whole data. Without an error the same instance is returned, so any earlier validationError
     * on the widget is left as it was.
     */
    private fun validateDistrict(viewData: RegistrationViewData, hasError: Boolean): RegistrationViewData {

        return if (hasError) {
            println("Invalid District")
            val errorMessage = this.getValidationMessage(IRegValidationErrorProvider.ValidationField.District)
            val result = viewData.district.copy(validationError = errorMessage)
            val newData = viewData.copy(
                district = result.copy(
                    version = result.nextVersion()
                )
            ).applyDependencies()

            newData

        } else
            viewData
    }


    /**
     * Same marking pattern as validateDistrict, applied to the ethnicity widget.
     */
    private fun validateEthnicity(viewData: RegistrationViewData, hasError: Boolean): RegistrationViewData {

        return if (hasError) {

            val errorMessage = this.getValidationMessage(IRegValidationErrorProvider.ValidationField.Ethnicity)
            val result = viewData.ethnicity.copy(validationError = errorMessage)

            viewData.copy(
                ethnicity = result.copy(
                    version = result.nextVersion()
                )
            ).applyDependencies()

        } else
            viewData
    }

    /**
     * Same marking pattern, applied to the city widget.
     */
    private fun validateCity(viewData: RegistrationViewData, hasError: Boolean): RegistrationViewData {

        return if (hasError) {
            println("Invalid City")
            val errorMessage = this.getValidationMessage(IRegValidationErrorProvider.ValidationField.City)
            val result = viewData.city.copy(validationError = errorMessage)

            viewData.copy(
                city = result.copy(
                    version = result.nextVersion()
                )
            ).applyDependencies()
        } else
            viewData
    }

    /**
     * Same marking pattern, applied to the state widget.
     */
    private fun validateState(viewData: RegistrationViewData, hasError: Boolean): RegistrationViewData {


        return if (hasError) {
            val errorMessage = this.getValidationMessage(IRegValidationErrorProvider.ValidationField.State)
            val result = viewData.state.copy(validationError = errorMessage)

            viewData.copy(
                state = result.copy(
                    version = result.nextVersion()
                )
            ).applyDependencies()
        } else
            viewData
    }

    /**
     * Same marking pattern, applied to the grewUpIn multi-selection widget.
     */
    private fun validateGrewUpIn(viewData: RegistrationViewData, hasError: Boolean): RegistrationViewData {

        return if (hasError) {

            val errorMessage = this.getValidationMessage(IRegValidationErrorProvider.ValidationField.GrewUpIn)
            val result = viewData.grewUpIn.copy(validationError = errorMessage)

            viewData.copy(
                grewUpIn = result.copy(
                    version = result.nextVersion()
                )
            ).applyDependencies()
        } else
            viewData
    }

    /**
     * Same marking pattern, applied to the livingSince widget.
     */
    private fun validateLivingSince(viewData: RegistrationViewData, hasError: Boolean): RegistrationViewData {

        return if (hasError) {

            val errorMessage = this.getValidationMessage(IRegValidationErrorProvider.ValidationField.LivingSince)
            val result = viewData.livingSince.copy(validationError = errorMessage)

            viewData.copy(
                livingSince = result.copy(
                    version = result.nextVersion()
                )
            ).applyDependencies()
        } else
            viewData
    }

    /**
     * Same marking pattern, applied to the residencyStatus widget.
     */
    private fun validateResidencyStatus(viewData: RegistrationViewData, hasError: Boolean): RegistrationViewData {

        return if (hasError) {

            val errorMessage = this.getValidationMessage(IRegValidationErrorProvider.ValidationField.ResidencyStatus)
            val result = viewData.residencyStatus.copy(validationError = errorMessage)

            viewData.copy(
                residencyStatus = result.copy(
                    version = result.nextVersion()
                )
            ).applyDependencies()
        } else
            viewData
    }

    /**
     * Same marking pattern, applied to the subCommunity widget.
     */
    private fun validateSubCommunity(viewData: RegistrationViewData, hasError: Boolean): RegistrationViewData {

        return if (hasError) {
            println("Invalid Community")
            val errorMessage = this.getValidationMessage(IRegValidationErrorProvider.ValidationField.SubCommunity)
            val result = viewData.subCommunity.copy(validationError = errorMessage)

            viewData.copy(
                subCommunity = result.copy(
                    version = result.nextVersion()
                )
            ).applyDependencies()
        } else
            viewData
    }


    /**
     * Message text comes entirely from the injected provider for the given field.
     */
    private fun getValidationMessage(field: IRegValidationErrorProvider.ValidationField): String {
        return validationMessageProvider.getErrorMessage(field)
    }

    /**
     * A Selection counts as unfilled when its value is the literal "placeholder" or the empty
     * string. Any other value, even one absent from the options, returns false here.
     */
    private fun Selection.isPlaceHolder(): Boolean {
        val placeHolder = "placeholder"
        val result = this.value == placeHolder || this.value == ""
        println("Value $this: $result")

        return this.value == placeHolder || this.value == ""

    }

    /**
     * An empty value list returns true through the elvis return. Otherwise the result is true when
     * the first item is a placeholder or the last item is not among the options. For example,
     * value [A, B] with options holding only A gives true. Items between the first and last are
     * not checked.
     */
    private fun isMultiSelectionEmpty(viewData: MultiSelectionWidgetData<Selection>): Boolean {
        val id = viewData.value.firstOrNull()?.isPlaceHolder() ?: return true
        return id or !containsItem(viewData.options, viewData.value.last())
    }

    /**
     * Reports an error when the chosen value is not among the options or is a placeholder. Both
     * sides of the non-short-circuit or are evaluated.
     */
    private fun isSelectionEmpty(viewData: SelectionWidgetData<Selection>): Boolean {

        val contains = containsItem(viewData.options, viewData.value)
        println(" Value: ${viewData}  ** Contains: $contains")
        val isPlaceHolder = viewData.value.isPlaceHolder()

        return !containsItem(viewData.options, viewData.value) or isPlaceHolder
    }

    override fun validate(request: RegistrationValidator.RequestDTO): RegistrationValidator.ResponseDTO {

        val viewData = request.viewData

        // State and city are checked whatever their visibility.
        val stateError = isSelectionEmpty(viewData.state)
        // A city error only counts while the state itself is valid
        val cityError = isSelectionEmpty(viewData.city) and !stateError
        // The remaining fields count only while their widget is visible. For example, an empty but
        // hidden district gives districtError false.
        val districtError = isSelectionEmpty(viewData.district) and viewData.district.isVisible
        val livingSinceError = isSelectionEmpty(viewData.livingSince) and viewData.livingSince.isVisible
        val grewUpError = isMultiSelectionEmpty(viewData.grewUpIn) and viewData.grewUpIn.isVisible
        val ethnicityError = isSelectionEmpty(viewData.ethnicity) and viewData.ethnicity.isVisible
        val residencyStatusError = isSelectionEmpty(viewData.residencyStatus) and viewData.residencyStatus.isVisible
        val communityError = isSelectionEmpty(viewData.subCommunity) and viewData.subCommunity.isVisible


        // The flags were all computed from the incoming data, so visibility changes made by
        // applyDependencies in these steps do not alter them. Each step receives the previous
        // step's output, so later steps and their applyDependencies calls see the errors already
        // marked.
        var updatedViewData: RegistrationViewData = viewData
        updatedViewData = validateState(updatedViewData, stateError)
        updatedViewData = validateCity(updatedViewData, cityError)
        updatedViewData = validateSubCommunity(updatedViewData, communityError)
        updatedViewData = validateDistrict(updatedViewData, districtError)
        updatedViewData = validateLivingSince(updatedViewData, livingSinceError)
        updatedViewData = validateGrewUpIn(updatedViewData, grewUpError)
        updatedViewData = validateEthnicity(updatedViewData, ethnicityError)
        updatedViewData = validateResidencyStatus(updatedViewData, residencyStatusError)



        // hasValidationErrors is true when any of the eight flags is set. The data is returned
        // even when nothing was marked.
        return RegistrationValidator.ResponseDTO(
            viewData = updatedViewData,
            hasValidationErrors = stateError or cityError or communityError or districtError or livingSinceError
                    or ethnicityError or residencyStatusError or grewUpError
        )

    }

}
