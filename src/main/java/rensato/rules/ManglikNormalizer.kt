package rensato.rules

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Normalizes the manglik option's selected values and its "showMiscField" and "includeManglik" flags.
 *
 * - Removes "Dont Know" from selectedValues and records it in "includeManglik" instead,
 *   keeping an already set "includeManglik".
 * - Shows the misc field when anything was selected.
 */
internal class ManglikNormalizer : ManglikUseCase {

    override fun normalize(item: RensaToOptionUI) {
        // This copy still holds "Dont Know", so showMiscField below counts it as a selection.
        val selectedValues = item.selectedValues?.map { it.name }?.toMutableList() ?: mutableListOf()
        val donotKnowSelected = selectedValues.contains("Dont Know")
        if (donotKnowSelected) {
            // Reassigned only when "Dont Know" is present; otherwise a null selection stays null.
            item.selectedValues = item.selectedValues?.filter { it.name != "Dont Know" }
        }
        item.flags.showMiscField = selectedValues.isNotEmpty() || donotKnowSelected
        // This can only set includeManglik, never clear it; a flag that is already true stays
        // true.
        item.flags.includeManglik = donotKnowSelected || item.flags.includeManglik
    }
}
