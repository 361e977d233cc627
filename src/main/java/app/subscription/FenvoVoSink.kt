/*
 * Abstraction for storing a FenvoVoResponse without callers knowing where it goes.
 */
package app.subscription

import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse

interface FenvoVoSink {
    fun saveFenvoVo(fenvoVoResponse: FenvoVoResponse)
}
