/*
 * Pushes a consent change through FenvoVoConsentApi and keeps a cached FenvoVoResponse in
 * preferences alongside it. refreshFenvoVo passes the API result, together with the cached
 * response carrying the new flag, to map. handleResponse then writes the mapped data back only
 * when the status is SUCCESS and the data is non-null.
 */
package app.di.factories2

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.retrofitwrapper.map
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse
import com.zalvara.android.utils.extensions.toYN
import com.evvitix.helpers.arch.Status

class FenvoVoRepository(private val appPreferenceHelper: IPreferenceHelper, private val fenvoVoApi: FenvoVoConsentApi) {

    /**
     * Statuses other than SUCCESS are ignored, so the previously cached response stays as it was.
     */
    private fun handleResponse(subscriptionResponse: Resource<FenvoVoResponse>) {

        when (subscriptionResponse.status) {
            Status.SUCCESS -> {
                with(subscriptionResponse) {
                    data?.let {
                        saveFenvoVoResponse(it)
                    }
                }
            }
            else -> {
            }
        }
    }

    fun saveFenvoVoResponse(fenvoVoResponse: FenvoVoResponse) {
        appPreferenceHelper.fenvoVoResponse = fenvoVoResponse
    }

    fun getFenvoVoResponse(): FenvoVoResponse? {
        return appPreferenceHelper.fenvoVoResponse
    }

    /**
     * The returned Resource is the same one handed to handleResponse, so by the time callers see
     * it the cache write has already run.
     */
    suspend fun refreshFenvoVo(isFenvoVoEnabled : Boolean) : Resource<FenvoVoResponse> {
        return fenvoVoApi.updateFenvoVoConsent(isFenvoVoEnabled).let {
            // The value handed to map is the cached response with only isFenvoVoEnabled
            // replaced, or null when nothing is cached.
            map(it, getFenvoVoResponse()?.copy(isFenvoVoEnabled = isFenvoVoEnabled.toYN()))
        }.also(::handleResponse)
    }

}
