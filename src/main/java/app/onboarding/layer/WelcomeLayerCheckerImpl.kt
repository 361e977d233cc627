/*
 * Decides welcome-layer visibility from the stored gender and the stored layer preference. Marking
 * the layer as seen first saves the cleared flag locally and then reports the screen remotely.
 */
package app.onboarding.layer

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.matches.revamp.onboarding.LayerPropScreens
import com.zalvara.android.feature.profile.detail.data.GenderEnum

class WelcomeLayerCheckerImpl(private val prefs: IPreferenceHelper,
                                private val valuePropRepo: ValuePropRepository,
                              ): WelcomeLayerChecker {

    private suspend fun fetchLayerPreference (): MatchesOnBoardingLayerPreference {
        // If no preference is stored, it starts from a preference with the flag false.
        return valuePropRepo.getLayerPreference() ?: MatchesOnBoardingLayerPreference(false)
    }

    private val isFemale: Boolean
        get() = GenderEnum.FEMALE == prefs.getGender()

    override suspend fun updateWelcomeLayer() {
        // The local flag is cleared before the network report. If markScreenSeen throws, the layer
        // is still hidden on the next check.
        val layerPreferenceData = fetchLayerPreference().copy(layerWelcome = false)
        valuePropRepo.saveLayerPreference(layerPreferenceData)
        valuePropRepo.markScreenSeen(LayerPropScreens.WelcomeLayer)
    }

    override suspend fun shouldShowWelcomeLayer(): Boolean {
        // Users who are not female return false before any preference read, so they skip the
        // possible delay.
        if (!isFemale) return false
        val layerPreferenceData = valuePropRepo.getLayerPreference()
        // A missing preference counts as false.
        return null != layerPreferenceData && layerPreferenceData.layerWelcome
    }
}
