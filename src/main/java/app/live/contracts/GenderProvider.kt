package app.live.contracts

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.providers.model.GenderNew

/**
 * Provides gender information.
 */
interface GenderProvider {
    /**
     * Returns the current gender value.
     */
    val gender: GenderNew
}
