/*
 * Stores FenvoVoResponse values for FenvoVoSink callers by passing each one unchanged to the
 * preference helper's setFenvoVoResponse.
 */
package app.subscription

import app.di.factories2.FenvoVoConsentApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse

class FenvoVoRepository(
    private val preference: IPreferenceHelper,
    private val api: FenvoVoConsentApi,
) : FenvoVoSink {

    override fun saveFenvoVo(fenvoVoResponse: FenvoVoResponse) {
        preference.setFenvoVoResponse(fenvoVoResponse)
    }
}
