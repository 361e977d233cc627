/*
 * Stores the layer preference through the preference helper on the disk dispatcher. It reports
 * seen screens through LayerOptionsRemote on the network dispatcher, so callers can invoke it from
 * any context.
 */
package app.onboarding.layer

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.onboarding.LayerPropScreens
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ValuePropRepositoryImpl(private val preferenceHelper: IPreferenceHelper
                              , private val iValuePropApi : LayerOptionsRemote
                              ,private val dispatchers: AppCoroutineDispatchers): ValuePropRepository {
    override suspend fun getLayerPreference(): MatchesOnBoardingLayerPreference? {
        return withContext(dispatchers.diskIO) {
            var data = preferenceHelper.getMatchesOnBoardingLayerPreference()
            if (null != data) return@withContext data
            // Preference may not be stored yet; wait once and read again
            delay(3000L)
            data = preferenceHelper.getMatchesOnBoardingLayerPreference()
            data
        }
    }

    override suspend fun markScreenSeen(layerPropScreens: LayerPropScreens) {
        withContext(dispatchers.networkIO) {
            // The single key is formatted as an array string. A key "k" is sent as "[k]".
            iValuePropApi.saveLayerOptions(arrayOf(layerPropScreens.key).contentToString())
        }
    }

    override suspend fun saveLayerPreference(newMatchesOnBoardingLayerPreference: MatchesOnBoardingLayerPreference) {
        withContext(dispatchers.diskIO) {
            preferenceHelper.setMatchesOnBoardingLayerPreference(newMatchesOnBoardingLayerPreference)
        }
    }
}
