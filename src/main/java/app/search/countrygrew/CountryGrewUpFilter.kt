/*
 * Turns the selected country-grew-up-in codes into text for the view. A null or empty selection,
 * or one the repository resolves to no display values, shows "Doesn't Matter"; otherwise the
 * resolved display values are listed.
 */
package app.search.countrygrew

import app.advancedsearch.AdvancedSearchRepo
import app.search3.FilterKeys

class CountryGrewUpFilter(private val iCountryGrewUpIn: CountryGrewUpView,
    private val iAdvancedSearchRepo: AdvancedSearchRepo
) {

    private fun isEmptyOrNull(countryGrewUpIn: List<String>?) =
        countryGrewUpIn.isNullOrEmpty()

    fun applyFilter(countryGrewUpIn: List<String>?) {
        if (isEmptyOrNull(countryGrewUpIn)) {
            iCountryGrewUpIn.showSelectedCountry("Doesn't Matter")
            return
        }

        val countryGrewUpInData = iAdvancedSearchRepo.getDisplayValueList(
                FilterKeys.countryKey,
                countryGrewUpIn
        )

        if (countryGrewUpInData.isEmpty()) {
            iCountryGrewUpIn.showSelectedCountry("Doesn't Matter")
        } else {
            // joinToString's default separator gives "A, B" for two resolved entries whose display
            // values are A and B.
            val result = countryGrewUpInData.joinToString {
                it.display_value.toString()
            }
            iCountryGrewUpIn.showSelectedCountry(result)
        }
    }

    companion object {

    }
}
