/*
 * Checks the selection fields of a registration form and marks each invalid one with an error
 * message. validate works out one invalid flag per field, using single-select or multi-select
 * rules, with visibility gating for the optional fields and the state result gating city. It then
 * passes the view data through one applier per field. When its flag is set, an applier copies that
 * field with a message from the injected provider and a new version, copies the whole view data
 * with it and calls normalize. The response holds the final view data and the OR of all flags, and
 * the class keeps no state besides the provider.
 */
package registration.validation

import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import app.convert.RegViewData
import app.convert.normalize
import app.privacy.Selection
import app.util5.containsItem
import registration.versioning.nextVersion

/**
 * Validation implementation.
 *
 * State, city, marital status and height are always validated.
 * The other fields are validated only if their control is visible.
 */
class ValidationUseCaseImpl(
    private val validationMessageProvider: IRegValidationErrorProvider,
) : ValidationUseCase {

    /**
     * Nothing is mutated: every change is a copy, so request.viewData itself keeps its old error
     * messages and versions.
     */
    override fun validate(request: ValidationUseCase.RequestDTO): ValidationUseCase.ResponseDTO {
        val data = request.viewData

        /* ---------------- Validate controls ---------------- */

        val stateInvalid = isSelectionInvalid(data.state)

        /**
         * City counts as invalid only when state is valid,
         * so the error is shown on state first.
         */
        val cityInvalid = isSelectionInvalid(data.city) && !stateInvalid

        // Marital status is not gated on visibility, so a hidden marital status control with a
        // placeholder still counts as an error.
        val maritalInvalid = isSelectionInvalid(data.maritalStatus)

        // Height is not gated on visibility either, so it is required in every case.
        val heightInvalid = isSelectionInvalid(data.height)

        /**
         * Conditional fields (district, children option, etc.) are required only when they are visible.
         */
        val districtInvalid = isSelectionInvalid(data.district) && data.district.isVisible
        // An invisible field is never invalid here, even if it still holds a placeholder, and so
        // it never gets a message.
        val childrenOptionInvalid = isSelectionInvalid(data.childrenOption) && data.childrenOption.isVisible
        val numberOfChildrenInvalid = isSelectionInvalid(data.numberOfChildren) && data.numberOfChildren.isVisible
        val livingSinceInvalid = isSelectionInvalid(data.livingSince) && data.livingSince.isVisible
        // grewUpIn is the only multi-select field, so it uses the last-value rule in
        // isMultiSelectionInvalid rather than the single-select rule.
        val grewUpInInvalid = isMultiSelectionInvalid(data.grewUpIn) && data.grewUpIn.isVisible
        val ethnicityInvalid = isSelectionInvalid(data.ethnicity) && data.ethnicity.isVisible
        val residencyInvalid = isSelectionInvalid(data.residencyStatus) && data.residencyStatus.isVisible

        // Sub-community is gated on visibility like the fields above, even though it sits apart
        // from them.
        val subCommunityInvalid = isSelectionInvalid(data.subCommunity) && data.subCommunity.isVisible

        // Each applier gets the result of the previous one, so dropping any reassignment below
        // would lose the errors added before it.
        var updatedData = data

        /**
         * Apply validation errors in a fixed order.
         * Each apply* returns the same object if there is no error.
         */
        updatedData = applyStateError(updatedData, stateInvalid)
        // With state as "placeholder" and city as "", stateInvalid is true and cityInvalid is
        // false. Only state gets a message, yet hasErrors is still true through stateInvalid.
        updatedData = applyCityError(updatedData, cityInvalid)
        updatedData = applyMaritalStatusError(updatedData, maritalInvalid)
        updatedData = applyHeightError(updatedData, heightInvalid)
        updatedData = applySubCommunityError(updatedData, subCommunityInvalid)
        updatedData = applyDistrictError(updatedData, districtInvalid)
        updatedData = applyChildrenOptionError(updatedData, childrenOptionInvalid)
        updatedData = applyNumberOfChildrenError(updatedData, numberOfChildrenInvalid)
        updatedData = applyLivingSinceError(updatedData, livingSinceInvalid)
        updatedData = applyGrewUpInError(updatedData, grewUpInInvalid)
        updatedData = applyEthnicityError(updatedData, ethnicityInvalid)
        updatedData = applyResidencyStatusError(updatedData, residencyInvalid)

        /**
         * hasError is computed from raw invalid flags (not from object reference).
         */
        val hasErrors = stateInvalid ||
                cityInvalid ||
                maritalInvalid ||
                heightInvalid ||
                subCommunityInvalid ||
                districtInvalid ||
                childrenOptionInvalid ||
                numberOfChildrenInvalid ||
                livingSinceInvalid ||
                grewUpInInvalid ||
                ethnicityInvalid ||
                residencyInvalid

        // If every flag is false, no applier copies anything, so updatedData is the very instance
        // passed in the request.
        return ValidationUseCase.ResponseDTO(updatedData, hasErrors)
    }

    /* ---------------- Validation rules ---------------- */

    /**
     * Placeholder selections are invalid.
     * Both "placeholder" and "" are treated as placeholders.
     */
    private fun isPlaceholderSelection(selection: Selection): Boolean =
        selection.value == "placeholder" || selection.value == ""

    /**
     * Single-select invalid when:
     * - selected value is placeholder, OR
     * - selected value is not inside options list
     */
    private fun isSelectionInvalid(selection: SelectionWidgetData<Selection>): Boolean {
        // The placeholder check comes first, so "placeholder" is invalid even when the options
        // list happens to contain it.
        val isPlaceholder = isPlaceholderSelection(selection.value)
        // containsItem tests membership of the current value in the options. A value not found
        // there, for example one left over from an older options list, makes the field invalid.
        val isOptionContained = containsItem(selection.options, selection.value)
        return isPlaceholder || !isOptionContained
    }

    /**
     * Multi-select invalid when:
     * - no values are selected OR
     * - the LAST selected value is placeholder OR
     * - the LAST selected value is not inside options list
     *
     * Note: visibility is checked by the caller.
     */
    private fun isMultiSelectionInvalid(selection: MultiSelectionWidgetData<Selection>): Boolean {
        // An empty selection list returns true at once, before any other check runs.
        val lastSelected = selection.value.lastOrNull() ?: return true
        // Only the last entry is checked. With ["placeholder", "a"] and "a" among the options, the
        // field is valid, because the earlier placeholder is never looked at.
        val isPlaceholder = isPlaceholderSelection(lastSelected)
        val isInOptions = containsItem(selection.options, lastSelected)
        return isPlaceholder || !isInOptions
    }

    /* ---------------- Error appliers ---------------- */

    /**
     * Attach error message + stamp new version.
     * - If isInValid == false, returns the same object.
     */
    private fun applyStateError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        // When there is no error, no copy is made and normalize is not called.
        if (!isInValid) return viewData

        // The message comes from the injected provider, keyed by the State field.
        val message = getValidationMessage(IRegValidationErrorProvider.ValidationField.State)
        // The message is set on the state widget before the version is derived, so nextVersion is
        // called on the copy that already holds the message.
        val updated = viewData.state.copy(errorMessage = message)

        // The state widget is copied a second time to store the new version, then placed into a
        // copy of the whole view data, and normalize runs on that result.
        return viewData.copy(state = updated.copy(version = updated.nextVersion())).normalize()
    }

    /**
     * Follows the same message, version and normalize steps as applyStateError, for the city
     * widget.
     */
    private fun applyCityError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        val message = getValidationMessage(IRegValidationErrorProvider.ValidationField.City)
        val updated = viewData.city.copy(errorMessage = message)
        return viewData.copy(city = updated.copy(version = updated.nextVersion())).normalize()
    }

    /**
     * Follows the same steps for the marital status widget.
     */
    private fun applyMaritalStatusError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        val message = getValidationMessage(IRegValidationErrorProvider.ValidationField.MaritalStatus)
        val updated = viewData.maritalStatus.copy(errorMessage = message)
        return viewData.copy(maritalStatus = updated.copy(version = updated.nextVersion())).normalize()
    }

    /**
     * Follows the same steps for the height widget.
     */
    private fun applyHeightError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        val message = getValidationMessage(IRegValidationErrorProvider.ValidationField.Height)
        val updated = viewData.height.copy(errorMessage = message)
        return viewData.copy(height = updated.copy(version = updated.nextVersion())).normalize()
    }

    private fun applySubCommunityError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        // This calls the provider directly rather than through getValidationMessage, which only
        // delegates, so the message is the same either way.
        val message = validationMessageProvider.getValidationErrorMessage(
            IRegValidationErrorProvider.ValidationField.SubCommunity
        )
        val updated = viewData.subCommunity.copy(errorMessage = message)
        return viewData.copy(subCommunity = updated.copy(version = updated.nextVersion())).normalize()
    }

    /**
     * Follows the same steps for the district widget.
     */
    private fun applyDistrictError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        val message = validationMessageProvider.getValidationErrorMessage(
            IRegValidationErrorProvider.ValidationField.District
        )
        val updated = viewData.district.copy(errorMessage = message)
        return viewData.copy(district = updated.copy(version = updated.nextVersion())).normalize()
    }

    /**
     * Follows the same steps for the children option widget.
     */
    private fun applyChildrenOptionError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        val message = validationMessageProvider.getValidationErrorMessage(
            IRegValidationErrorProvider.ValidationField.ChildrenOption
        )
        val updated = viewData.childrenOption.copy(errorMessage = message)
        return viewData.copy(childrenOption = updated.copy(version = updated.nextVersion())).normalize()
    }

    /**
     * Follows the same steps for the number of children widget.
     */
    private fun applyNumberOfChildrenError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        val message = validationMessageProvider.getValidationErrorMessage(
            IRegValidationErrorProvider.ValidationField.NumberOfChildren
        )
        val updated = viewData.numberOfChildren.copy(errorMessage = message)
        return viewData.copy(numberOfChildren = updated.copy(version = updated.nextVersion())).normalize()
    }

    /**
     * Follows the same steps for the living since widget.
     */
    private fun applyLivingSinceError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        val message = validationMessageProvider.getValidationErrorMessage(
            IRegValidationErrorProvider.ValidationField.LivingSince
        )
        val updated = viewData.livingSince.copy(errorMessage = message)
        return viewData.copy(livingSince = updated.copy(version = updated.nextVersion())).normalize()
    }

    /**
     * grewUpIn is a MultiSelectionWidgetData, but its copy takes errorMessage and version in the
     * same way as the single-select widgets.
     */
    private fun applyGrewUpInError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        val message = validationMessageProvider.getValidationErrorMessage(
            IRegValidationErrorProvider.ValidationField.GrewUpIn
        )
        val updated = viewData.grewUpIn.copy(errorMessage = message)
        return viewData.copy(grewUpIn = updated.copy(version = updated.nextVersion())).normalize()
    }

    /**
     * Follows the same steps for the ethnicity widget.
     */
    private fun applyEthnicityError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        val message = validationMessageProvider.getValidationErrorMessage(
            IRegValidationErrorProvider.ValidationField.Ethnicity
        )
        val updated = viewData.ethnicity.copy(errorMessage = message)
        return viewData.copy(ethnicity = updated.copy(version = updated.nextVersion())).normalize()
    }

    /**
     * This is the last applier in the chain, so its result is the view data that validate returns.
     */
    private fun applyResidencyStatusError(viewData: RegViewData, isInValid: Boolean): RegViewData {
        if (!isInValid) return viewData

        val message = validationMessageProvider.getValidationErrorMessage(
            IRegValidationErrorProvider.ValidationField.ResidencyStatus
        )
        val updated = viewData.residencyStatus.copy(errorMessage = message)
        return viewData.copy(residencyStatus = updated.copy(version = updated.nextVersion())).normalize()
    }

    /** Looks up the validation message for a field. */
    private fun getValidationMessage(field: IRegValidationErrorProvider.ValidationField): String {
        // Passes the field straight to the provider and returns its message unchanged.
        return validationMessageProvider.getValidationErrorMessage(field)
    }
}
