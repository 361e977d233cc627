package rensato.rules

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

internal object ChildrenConstraintRule : RensaToRule() {

    // Matches when a selected parent value is among the child's constraints, or when nothing is selected for the parent.
    override fun matches(parentPref: RensaToOptionUI, childField: RensaToOptionUI): Boolean {
        // Unlike ParentConstraintRule, a null or empty parent selection matches here, so the child
        // stays shown until the parent is chosen.
        val parentValues = parentPref.selectedValues?.map { it.name }
        return (!childField.parentConstraints.isNullOrEmpty()
            && parentValues != null
            && parentValues.any { parentValue ->
            childField.parentConstraints?.contains(parentValue) == true
        })
            || parentPref.selectedValues.isNullOrEmpty()
    }
}
