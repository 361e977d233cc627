package rensato.rules

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Normalizes a single option in place so that its selected values and UI flags are consistent.
 *
 * - Diet: "Eggetarian" is removed from the selected values and tracked through a flag instead.
 * - Manglik: "Dont Know" is removed from the selected values and tracked through a flag instead.
 */
interface OptionNormalizer {
    /**
     * Changes the given item in place, so callers see the new selections and flags afterwards.
     */
    fun normalize(item: RensaToOptionUI)
}
