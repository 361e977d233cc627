/*
 * Refreshes the country phone codes before reading them, appends them to the view model's
 * countryCodes, and returns the same list.
 */
package app.mapper2

import app.phonecode.CountryPhoneCode

internal suspend fun Reg2x2ViewModel.loadPrimaryLists(): List<CountryPhoneCode> {
    countryPhoneCodeRepo.refreshCountryPhoneCodes()
    val countries = countryPhoneCodeRepo.getCountryPhoneCodes()
    countryCodes.addAll(countries)
    return countries
}
