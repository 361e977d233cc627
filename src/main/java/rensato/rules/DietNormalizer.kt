package rensato.rules

import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Normalizes the diet option's selected values and its "showMiscField" and "includeEggiterian" flags.
 *
 * - Removes "Eggetarian" from selectedValues and records it in "includeEggiterian" instead.
 * - Shows the misc field when "Veg" or Eggetarian is selected.
 */
internal class DietNormalizer : DietUseCase {

    override fun normalize(item: RensaToOptionUI) {
        // A null selection becomes an empty list, so the item always ends with a list, never null.
        val selectedValues = item.selectedValues?.map { it.name }?.toMutableList() ?: mutableListOf()

        val eggetarianSelected = selectedValues.contains("Eggetarian") || selectedValues.contains("eggetarian")
        // Eggetarian is checked before removal so that the flag below still records it.
        selectedValues.remove("Eggetarian")
        val commonSelected = selectedValues.contains("Veg")
            || selectedValues.contains("veg")
        item.selectedValues = selectedValues
            .map { MPValue(it) }

        // Both flags are rewritten on every call, so includeEggiterian clears once Eggetarian is
        // no longer selected.
        item.flags.showMiscField = commonSelected || eggetarianSelected
        item.flags.includeEggiterian = eggetarianSelected
    }
}
