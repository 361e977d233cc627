/*
 * Decides whether a profile field's selection passes, using a per-key rule on the parent field's
 * selections and the field's display mode. Some keys need a parent selection that appears in the
 * constraint list, some need only a non-empty parent selection, and every other key passes. Any
 * result is then cancelled when the field is INVISIBLE.
 */
package lornevo

import app.norsalio.usecase.SelectionValidator
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.FieldDisplayMode
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey

class PpFieldVisibilityRule : SelectionValidator {

    /** True when any parent selection appears in the non-empty validation constraints. */
    private fun matchesParentConstraints(
        parentSelections: List<String>?,
        validationRulesConstraints: List<String>?
    ): Boolean =
        if (validationRulesConstraints.isNullOrEmpty() || parentSelections == null) {
            // With missing or empty constraints there is nothing to match, so keys that rely on
            // this helper fail.
            false
        } else {
            // Parents ["a","b"] and constraints ["b"] give true. Parents [] give false.
            parentSelections.any { validationRulesConstraints.contains(it) }
        }

    /** False when the display mode is INVISIBLE. */
    private fun isNotInvisible(displayMode: String?): Boolean =
        FieldDisplayMode.INVISIBLE.text != displayMode

    override fun isSelectionValid(
        ppUIObjectKey: PpUIObjectKey,
        parentSelections: List<String>?,
        validationRulesConstraints: List<String>?,
        displayMode: String?
    ): Boolean {

        val validationSatisfied = when (ppUIObjectKey) {

             // CHILDREN also passes when there is no parent selection at all, so an unset parent
             // does not block it.
             PpUIObjectKey.CHILDREN -> {
                 matchesParentConstraints(parentSelections, validationRulesConstraints) ||
                 parentSelections.isNullOrEmpty()
             }

            // These keys only need some parent selection. Its value is not checked against the
            // constraints.
            PpUIObjectKey.CASTE,
            PpUIObjectKey.STATE,
            PpUIObjectKey.DISTRICT,
            PpUIObjectKey.OCCUPATION -> !parentSelections.isNullOrEmpty()

            PpUIObjectKey.MANGLIK,
            PpUIObjectKey.GOTRA -> matchesParentConstraints(
                parentSelections,
                validationRulesConstraints
            )

            else -> true
        }

        // A selection that passes still fails when displayMode equals the INVISIBLE text. A null
        // displayMode counts as visible.
        return validationSatisfied && isNotInvisible(displayMode)
    }
}
