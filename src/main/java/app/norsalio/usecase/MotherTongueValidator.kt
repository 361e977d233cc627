/*
 * Decides whether a profile's country and mother tongue selections fit together, and whether a
 * mother tongue edit may go through. Both public checks read selections from PpUiObject, with null
 * treated as empty, and share validateSelections, which asks the injected SaarcCountryProvider for
 * the South Asian country list.
 */
package app.norsalio.usecase

import app.filter.FilterOptions
import app.settings.api.SaarcCountryProvider
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

class MotherTongueValidator(private val saarcCountryProvider: SaarcCountryProvider) :
    CountryTongueRules {
    /**
     * Returns true only when the mother tongue list is non-empty and lacks the english option in
     * either case, and the countries are either empty or include one outside the South Asian list.
     * For example, mother tongue [X] with countries [] gives true, while countries holding only
     * listed ones give false.
     */
    private fun validateSelections(
        countrySelection: List<String>,
        motherTongueSelection: List<String>
    ): Boolean {
        val shouldNAAppear =
            motherTongueSelection.contains(FilterOptions.english) || motherTongueSelection.contains(
                FilterOptions.english.lowercase()
            )

        return if (motherTongueSelection.isEmpty() || shouldNAAppear) {
            false
        } else {
            if (countrySelection.isNotEmpty() || shouldNAAppear) {
                hasNonSaarcCountry(countrySelection)
            } else {
                true
            }
        }
    }

    private fun hasNonSaarcCountry(countrySelections: List<String>): Boolean {
        // A null list from the provider counts as empty, so then any selected country is treated
        // as non-South-Asian. An empty selection list yields false.
        val saarcCountries = saarcCountryProvider.getSouthAsianCountries() ?: emptyList()
        return countrySelections.any {
            !saarcCountries.contains(it)
        }
    }

    override fun isCountryCompatible(
        countryObject: PpUiObject,
        motherTongueObject: PpUiObject,
    ): Boolean {
        val motherTongueSelection = motherTongueObject.selections ?: emptyList()
        val countrySelection = countryObject.selections ?: emptyList()

        return validateSelections(countrySelection, motherTongueSelection)
    }

    /**
     * Allowed only when the new selection passes validateSelections and the old selection
     * contained the english option, exact or lowercase.
     */
    override fun isMotherTongueChangeAllowed(
        oldMotherTongueObject: PpUiObject,
        newMotherTongueObject: PpUiObject,
        countryObject: PpUiObject
    ): Boolean {
        val oldMotherTongueSelection = oldMotherTongueObject.selections ?: emptyList()
        val newMotherTongueSelection = newMotherTongueObject.selections ?: emptyList()
        val countrySelection = countryObject.selections ?: emptyList()
        val valid = validateSelections(countrySelection, newMotherTongueSelection)
        return if (valid) {
            oldMotherTongueSelection.contains(FilterOptions.english) || oldMotherTongueSelection.contains(
                FilterOptions.english.lowercase()
            )
        } else {
            false
        }
    }
}
