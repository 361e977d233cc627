/*
 * Sends each event once through a tracker that TrackerFactory creates for the member login read
 * from preferences. Subclasses such as TrueViewTracking call emit directly. A failure is printed
 * and swallowed.
 */
package com.zalvara.android.utils.tracking.snow_plow

import app.tracking.snowplow.TrackerFactory
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing

open class SnowPlowRealtimeTracker(
    val preferenceHelper: IPreferenceHelper
) : BaseSnowPlowTracker() {

    override fun track(schema: Schema, payload: Map<String, Any?>) {
        emit(schema, preferenceHelper.getMemberId(), payload)
    }

    protected fun emit(schema: Schema, memberlogin: String?, payload: Map<String, Any?>) {

        payload.toString()
        try {
            val tracker =
                TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberlogin)
            tracker.track(
                SelfDescribing.builder().eventData(createSelfDescribingJSON(schema, payload))
                    .build()
            )
        } catch (e: Exception) {
            // The exception is only printed; nothing is rethrown, retried or reported elsewhere.
            e.printStackTrace()

        }
    }
}
