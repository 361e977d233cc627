/*
 * Matches only when the parent has a selected value whose name appears in the child's non-empty
 * parentConstraints. A null or empty parent selection never matches.
 */
package rensato.rules

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

internal object ParentConstraintRule : RensaToRule() {

    override fun matches(parentPref: RensaToOptionUI, childField: RensaToOptionUI): Boolean {
        val parentValues = parentPref.selectedValues?.map { it.name }
        return !childField.parentConstraints.isNullOrEmpty()
            && parentValues?.any { parentValue ->
            childField.parentConstraints?.contains(parentValue) == true
        } == true
    }
}
