/*
 * Returns the South Asian country names kept in the preference helper's settings info, as a new
 * list.
 */
package app.preferences

import app.settings.api.SaarcCountryProvider
import com.zalvara.android.data.preference.IPreferenceHelper

class SouthAsianCountriesRepositoryImpl(private val preferenceHelper: IPreferenceHelper) :
    SaarcCountryProvider {

    override fun getSouthAsianCountries(): List<String> {
        return preferenceHelper.settingsInfo.southAsianCountries.toList()
    }

}
