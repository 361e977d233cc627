package rensato.options

import app.rensato.repository.SubValueRepository
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

class DietOptionLabeler(private val rensaToSelectionsRepo: SubValueRepository) : SortingCache {
    /**
     * Any of these selected names gives the Vegetarian label. Matching is exact and
     * case-sensitive.
     */
    private val dietKeywords = listOf("Jain", "Vegan", "Veg")

    /**
     * Builds the listing data for the diet option, labelled from its selected values.
     */
    override fun buildListingData(item: RensaToOptionUI): RensaToOptionListingData {
        // A null selection is treated like an empty one and labelled "Open to all".
        val dietSelectedIds = item.selectedValues?.map { it.name }?.toList()
            ?: mutableListOf()

        // 1. Handle "Open to All" case
        if (dietSelectedIds.isEmpty()) {
            return RensaToOptionListingData(item, "Open to all")
        }

        val displayText = StringBuilder()

        // 2. Check for Vegetarian preference
        val hasVegetarian = dietKeywords.intersect(dietSelectedIds).isNotEmpty()
        if (hasVegetarian) {
            displayText.append("Vegetarian")
        }

        // 3. Eggetarian replaces any Vegetarian label
        if (dietSelectedIds.contains("Eggetarian")) {
            // Eggetarian wins over Vegetarian, e.g. Veg plus Eggetarian shows only Eggetarian.
            displayText.clear()
            displayText.append("Eggetarian")
        }

        // 4. Core Logic for Non-Veg
        val hasNonVeg = dietSelectedIds.contains("Non-Veg")
        if (hasNonVeg) {
            // Added after whatever label the steps above left.
            if (displayText.isNotEmpty()) {
                displayText.append(", ")
            }
            displayText.append("Non Vegetarian")
        }

        return RensaToOptionListingData(
            item,
            displayText.toString()
        )
    }

}
