package app.subscription

import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse

/**
 * Named-argument wrapper that behaves exactly like calling saveFenvoVo directly.
 */
fun FenvoVoSink.storeFenvoVo(fenvoVoResponse: FenvoVoResponse) {
    saveFenvoVo(fenvoVoResponse = fenvoVoResponse)
}
