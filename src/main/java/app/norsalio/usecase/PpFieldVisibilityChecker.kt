package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.FieldDisplayMode
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey

class PpFieldVisibilityChecker : SelectionValidator {

    /**
     * True when any parent selection appears in the constraints. Null or empty constraints, or
     * null parent selections, always give false.
     */
    private fun matchesParentConstraint(parentSelections: List<String>?, validationRulesConstraints: List<String>?): Boolean {
        // Without constraints nothing can match
        if (validationRulesConstraints.isNullOrEmpty()) {
            return false
        }
        return parentSelections?.any { parentSelection ->
            validationRulesConstraints.contains(parentSelection)
        } == true
    }

    private fun isNotInvisible(displayMode: String?): Boolean {
        return FieldDisplayMode.INVISIBLE.text != displayMode
    }

    override fun isSelectionValid(
        ppUIObjectKey: PpUIObjectKey,
        parentSelections: List<String>?,
        validationRulesConstraints: List<String>?,
        displayMode: String?,
    ): Boolean {
        val isValid = when (ppUIObjectKey) {
            // Children: show if the parent selections match the rule constraints
            // or if nothing is selected in the parent
            PpUIObjectKey.CHILDREN ->
                matchesParentConstraint(parentSelections, validationRulesConstraints) || parentSelections.isNullOrEmpty()

            // Districts/State/Caste : Only show if something is selected in the parent
            PpUIObjectKey.CASTE,
            PpUIObjectKey.STATE,
            PpUIObjectKey.DISTRICT,
            -> !parentSelections.isNullOrEmpty()

            // Manglik/Gotra/Occupation: Only show if the parent selections match the rule constraints
            PpUIObjectKey.MANGLIK,
            PpUIObjectKey.GOTRA,
            PpUIObjectKey.OCCUPATION,
            -> matchesParentConstraint(parentSelections, validationRulesConstraints)

            else -> true
        }
        // An invisible display mode hides every key, even one whose parent rule passes. A null
        // mode counts as visible.
        return isValid && isNotInvisible(displayMode)
    }
}
