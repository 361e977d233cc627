/*
 * Keeps the no-recommendation-viewed flag inside the DRStats preference object rather than in a
 * preference of its own.
 */
package app.engagement3

import app.engagement.contracts.NodrViewedStore
import com.zalvara.android.data.models.daily_recommendation.DRStats
import com.zalvara.android.data.preference.IPreferenceHelper

class NoDrViewedStore(private val iPreferenceHelper: IPreferenceHelper) : NodrViewedStore {
    /**
     * The getter reads false when no stats are stored.
     */
    override var NODRViewed: Boolean
        get() = iPreferenceHelper.getDRStats()?.noRecommendationShown ?: false
        set(viewed) {
            // The setter copies the stored stats and changes only this flag. If nothing is stored,
            // it saves fresh DRStats built with only this flag set.
            iPreferenceHelper.getDRStats()?.let { stat ->
                iPreferenceHelper.setDRStats(drStats = stat.copy(noRecommendationShown = viewed))
            } ?: iPreferenceHelper.setDRStats(DRStats(noRecommendationShown = viewed))
        }
}
