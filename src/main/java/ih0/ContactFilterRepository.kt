/*
 * Fetches, normalizes and updates the member's contact filter through a Retrofit-generated
 * ContactFilterApi, and wraps each call in NetworkHandler so callers receive a Resource. Every
 * request carries the same token, key and member id taken from IPreferenceHelper, plus the query
 * map from LookupValueMapper.contactFilterParams.
 */
package ih0

import app.rensato.format.LookupValueMapper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateRequest
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules
import preferencesapi.ContactFilterApi
import retrofit2.Retrofit

class ContactFilterRepository(soaRetrofit: Retrofit,iPreferenceHelper: IPreferenceHelper) {

    /**
     * Created on first access, so constructing the repository does not yet ask Retrofit for the
     * service proxy.
     */
    private val service: ContactFilterApi by lazy { soaRetrofit.create(ContactFilterApi::class.java) }
    /**
     * This and matriId are read once when the repository is constructed; a later change in the
     * preference helper is not seen by this instance.
     */
    private val abcToken: String = iPreferenceHelper.abcToken
    private val matriId: String = iPreferenceHelper.memberInfo.getMemberLogin()

    fun getValidationRules(): Resource<ContactFilterValidationRules> {
        return NetworkHandler(service.getValidationRules(abcToken, "YOUR_SOA_API_KEY", "10.11.2", "native-android",matriId,
            LookupValueMapper.contactFilterParams(matriId))
        ).handle()
    }

    fun getContactFilter2(): Resource<ContactFilter> {
        val resource = NetworkHandler(service.getPreferences(abcToken, "YOUR_SOA_API_KEY",matriId,
            LookupValueMapper.contactFilterParams(matriId))
        ).handle()

        // Only the first returned entry is used, and a null or empty list yields passWithoutData
        // instead of indexing into it. The flag pass runs before the lookup pass, and both change
        // that entry in place before modifyData wraps it.
        val items = resource.data?.data
        return if (!items.isNullOrEmpty()) {
            val normalized = normalizeFlagFields(items[0].contactFilter)
            resource.modifyData(normalizeLookupFields(normalized))
        } else {
            resource.passWithoutData()
        }
    }

    fun updateDorveRex(updatedDorveRex: ContactFilterUpdateRequest) : Resource<ContactFilterUpdateResponse> {
        return NetworkHandler(service.updatePreferences(abcToken, "YOUR_SOA_API_KEY",matriId,updatedDorveRex,
            LookupValueMapper.contactFilterParams(matriId))
        ).handle()
    }
}
