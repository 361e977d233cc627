/*
 * Adds partner-preference operations to RensaToRepository's option observing, loading and reset:
 * submitting a list of options, saving them, setting selected countries on one option, and
 * building suggestions.
 */
package app.rensato.repository

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.PPAUpdateResponseUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

interface PartnerPreferencesRepository : RensaToRepository {

    suspend fun submitPartnerPreferences(
        rensaToOptions: List<RensaToOptionUI>, isRegFlow: Boolean
    ): Resource<PPAUpdateResponseUpdateResponse>

    suspend fun savePartnerPreferences(partnerPrefs: List<RensaToOptionUI>)

    fun setCountries(currentCFValue: RensaToOptionUI, selectedCountriesParam: List<String>)

    /**
     * partnerPrefs may be left out and then defaults to null, and the returned suggestions are
     * nullable.
     */
    fun getSuggestions(
        initialLoad: Boolean, partnerPrefs: Resource<Partner>? = null
    ): DataSuggestions?

    override suspend fun updateOption(updatedRensaToOptionUI: RensaToOptionUI)
}
