/*
 * Sends one daily recommendations tracking event to the bound implementation.
 */
package app.engagement.dailyrecs

import com.zalvara.android.feature.profile_details.DailyRecommendationsTrackingEvents

interface DailyRecommendationsTracker {
    fun trackEvent(event: DailyRecommendationsTrackingEvents)
}
