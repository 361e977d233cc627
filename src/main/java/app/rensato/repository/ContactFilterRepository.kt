package app.rensato.repository

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Adds submission to RensaToRepository. updateOption is redeclared without a body, so
 * implementers must still supply it.
 */
interface ContactFilterRepository : RensaToRepository {
    /**
     * The confirmation flag travels with the whole option list.
     */
    suspend fun submitOptions(
        rensaToOptions: List<RensaToOptionUI>, ixbeNorConfirm: Boolean
    ): Resource<ContactFilterUpdateResponse>

    fun setCountries(currentCFValue: RensaToOptionUI, selectedCountriesParam: List<String>)

    override suspend fun updateOption(updatedRensaToOptionUI: RensaToOptionUI)
}
