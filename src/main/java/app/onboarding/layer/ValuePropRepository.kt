/*
 * Contract for the locally stored layer preference and for reporting a seen screen remotely.
 */
package app.onboarding.layer

import com.zalvara.android.feature.matches.revamp.onboarding.LayerPropScreens

interface ValuePropRepository {
    /**
     * Null means no preference could be read.
     */
    suspend fun getLayerPreference() : MatchesOnBoardingLayerPreference ?
    suspend fun markScreenSeen(layerPropScreens: LayerPropScreens)
    suspend fun saveLayerPreference (newMatchesOnBoardingLayerPreference: MatchesOnBoardingLayerPreference)
}
