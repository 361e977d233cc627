/*
 * Matches whenever the parent preference has at least one selected value, and ignores the child
 * field.
 */
package rensato.rules

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

internal object SelectedValuesRule : RensaToRule() {

    override fun matches(parentPref: RensaToOptionUI, childField: RensaToOptionUI): Boolean =
        !parentPref.selectedValues.isNullOrEmpty()
}
