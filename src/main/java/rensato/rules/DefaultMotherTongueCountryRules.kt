/*
 * Decides, from the mother tongue and country selections held in the options store, whether the
 * English rule applies. Each public method pairs the option passed in with the other section read
 * from the store, and both use requiresEnglishCheck. matchesMotherTongue also requires the stored
 * mother tongue selection to contain English.
 */
package rensato.rules

import app.lookup.RensaToOptionsStore
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

internal class DefaultMotherTongueCountryRules(
    private val rensaToScreensDao: RensaToOptionsStore,
    private val appPreferenceHelper: AppPreferenceHelper,
) : MotherTongueCountryRules {

    /**
     * Read once at construction, so this instance never sees later changes to the settings.
     */
    private val southAsianCountries = appPreferenceHelper.getSettingsInfo().southAsianCountries

    override fun matchesMotherTongue(motherTongueOption: RensaToOptionUI): Boolean {
        val motherTongueSection = rensaToScreensDao.getOption("mother_tongue")
        val countrySection = rensaToScreensDao.getOption("country")

        // If either section is missing from the store, the result is false before any selection is
        // compared.
        if (motherTongueSection == null || countrySection == null) return false

        val countries = countrySection.selectedValues?.map { it.name } ?: emptyList()
        val motherTongues = motherTongueOption.selectedValues?.map {  it.name } ?: emptyList()

        if (!requiresEnglishCheck(countries, motherTongues)) return false

        val motherTongueValues = motherTongueSection.selectedValues?.map { it.name } ?: emptyList()
        // Countries come from the store and mother tongues from the argument, but this final check
        // reads the stored mother tongue selection.
        return motherTongueValues.contains("English") || motherTongueValues.contains("english")
    }

    override fun matchesCountry(countryOption: RensaToOptionUI): Boolean {
        val motherTongueSection = rensaToScreensDao.getOption("mother_tongue") ?: return false
        val countries = countryOption.selectedValues?.map { it.name } ?: emptyList()
        val motherTongues = motherTongueSection.selectedValues?.map { it.name } ?: emptyList()
        return requiresEnglishCheck(countries, motherTongues)
    }

    // True when mother tongues are selected without English and either no country
    // or some country outside South Asia is selected.
    private fun requiresEnglishCheck(countrySelections: List<String>, motherTongueSelections: List<String>): Boolean {
        val englishSelected = motherTongueSelections.contains("English") || motherTongueSelections.contains("english")
        if (motherTongueSelections.isEmpty() || englishSelected) return false
        if (countrySelections.isEmpty() && !englishSelected) return true
        // Example: mother tongues [Tamil] with countries [India, Canada] gives true when Canada is
        // not in the settings list.
        return countrySelections.any { it !in southAsianCountries }
    }
}
