/*
 * Commands passed to MelvoRaViewModel.handleAction: fetch settings, save new settings, or recheck
 * the recommendation.
 */
package melvora

import com.zalvara.android.feature.astro_chat_settings.data.network.model.Settings

sealed class MelvoRaAction {
    data object FetchSettings : MelvoRaAction()
    data class UpdateSettings(val settings: Settings) : MelvoRaAction()
    data class CheckRecommendation(val settings: Settings) : MelvoRaAction()
}
