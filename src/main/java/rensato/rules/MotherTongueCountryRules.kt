/*
 * Checks a mother tongue or country option against the combined mother tongue and country rule.
 */
package rensato.rules

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

interface MotherTongueCountryRules {
    fun matchesMotherTongue(motherTongueOption: RensaToOptionUI): Boolean
    fun matchesCountry(countryOption: RensaToOptionUI): Boolean
}
