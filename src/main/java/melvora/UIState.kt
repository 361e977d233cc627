/*
 * Fetched settings paired with whether the recommendation should be shown.
 */
package melvora

import com.zalvara.android.feature.astro_chat_settings.data.network.model.Settings

data class UIState(
    val settings: Settings,
    val shouldShowRecommendation: Boolean,
)
