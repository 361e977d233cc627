/*
 * Loaded state carrying the repository's possibly null response. Equality and hash depend only on
 * that response, so setting an equal loaded state on a StateFlow produces no new emission.
 */
package fenvovo

import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse

internal class SubscriptionLoadedState(val fenvoVoResponse: FenvoVoResponse?): ViewState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionLoadedState) return false

        if (fenvoVoResponse != other.fenvoVoResponse) return false

        return true
    }

    override fun hashCode(): Int {
        return fenvoVoResponse?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SubscriptionState(fenvoVoResponse=$fenvoVoResponse)"
    }
}
