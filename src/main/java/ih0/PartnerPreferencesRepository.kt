/*
 * Reads, normalizes and updates the member's partner preferences, and requests suggestions,
 * through a Retrofit-generated NorsaLioApi. Each call is wrapped in NetworkHandler and returned as
 * a Resource. The token and member id are taken from IPreferenceHelper once, at construction. The
 * two read calls also send LookupValueMapper.partnerFilterParams, while the suggestion and update
 * calls do not.
 */
package ih0

import app.rensato.format.LookupValueMapper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.PPAUpdateResponseUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.NorsaLioSuggestionRequestModel
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesUpdate
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules
import preferencesapi.NorsaLioApi
import retrofit2.Retrofit

class PartnerPreferencesRepository(soaRetrofit: Retrofit, iPreferenceHelper: IPreferenceHelper) {

    /**
     * Lazily created, so Retrofit builds the proxy only when the first request is made.
     */
    private val service: NorsaLioApi by lazy { soaRetrofit.create(NorsaLioApi::class.java) }
    private val abcToken: String = iPreferenceHelper.abcToken
    private val matriId: String = iPreferenceHelper.memberInfo.getMemberLogin()

    fun getValidationRules(): Resource<PartnerPreferencesValidationRules> {
        return NetworkHandler(service.getValidationRules(abcToken, "YOUR_SOA_API_KEY",matriId,
            LookupValueMapper.partnerFilterParams(matriId))
        ).handle()
    }

    fun getPartner2(): Resource<Partner> {
        val resource = NetworkHandler(service.getPreferences(abcToken, "YOUR_SOA_API_KEY",matriId,
            LookupValueMapper.partnerFilterParams(matriId))
        ).handle()

        // When the list is present, its first entry is normalized in place, flag fields first and
        // lookup fields second, and then placed back into the Resource; a null list returns
        // passWithoutData.
        val items = resource.data?.data
        return if (items != null) {
            val normalized = normalizeFlagFields(items[0].partner)
            resource.modifyData(normalizeLookupFields(normalized))
        } else {
            resource.passWithoutData()
        }
    }


    fun getSuggestions(suggestionRequestModel: NorsaLioSuggestionRequestModel): Resource<DataSuggestions> {
        val resource = NetworkHandler(service.postSuggestions(abcToken, "YOUR_SOA_API_KEY",matriId,suggestionRequestModel)).handle ()

        // Unlike getPartner2, only caste, education and motherTongue of the suggested partner go
        // through toNonNullList; all other fields are returned as received.
        val suggestions = resource.data?.data
        return if (suggestions != null) {
            suggestions.partner.caste = LookupValueMapper.toNonNullList(suggestions.partner.caste)
            suggestions.partner.education = LookupValueMapper.toNonNullList(suggestions.partner.education)
            suggestions.partner.motherTongue = LookupValueMapper.toNonNullList(suggestions.partner.motherTongue)
            resource.modifyData(suggestions)
        } else {
            resource.passWithoutData()
        }
    }

    /**
     * Sends the update body with the shared token, key and member id, but without the
     * partnerFilterParams map that the read calls use.
     */
    fun updatePartnerPreferences(updatedPPA: PartnerPreferencesUpdate) : Resource<PPAUpdateResponseUpdateResponse> {
        return NetworkHandler(service.updatePreferences(abcToken,"YOUR_SOA_API_KEY",matriId,updatedPPA)
        ).handle()
    }
}
