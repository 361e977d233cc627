/*
 * Decides whether a child field matches its parent preference, with a factory that picks the rule.
 * The children key is tested first, because any other option with the constraint flag falls
 * through to ParentConstraintRule.
 */
package rensato.rules

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

internal abstract class RensaToRule {

    abstract fun matches(parentPref: RensaToOptionUI, childField: RensaToOptionUI): Boolean

    companion object Factory {
        fun forOption(rensaToOptionUI: RensaToOptionUI): RensaToRule = when {
            rensaToOptionUI.key == "children" && rensaToOptionUI.flags.hasParentConstraintDependency -> ChildrenConstraintRule
            rensaToOptionUI.flags.hasParentConstraintDependency -> ParentConstraintRule
            else -> SelectedValuesRule
        }
    }
}
