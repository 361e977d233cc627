/*
 * Sends each event once through a tracker that TrackerFactory creates for the member login. track
 * reads the member id from preferences on each call, and subclasses may call emit directly with
 * their own login. A failure is reported to Crashlytics and printed, never thrown.
 */
package com.zalvara.android.utils.tracking.snow_plow

import app.tracking.snowplow.TrackerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing

open class SnowPlowKafkaTracker(
    val preferenceHelper: IPreferenceHelper
) : BaseSnowPlowTracker() {

    protected fun emit(schema: Schema, memberlogin: String?, payload: Map<String, Any?>) {

        val sb = StringBuilder().apply {
            append("Schema : ")
            append(schema)
            append(" || payload : ")
            append(payload)
        }
        try {
            val tracker = TrackerFactory.createTracker(
                TrackingHelper.getAppilicationContext(),
                memberlogin
            )
            tracker.track(
                SelfDescribing.builder().eventData(createSelfDescribingJSON(schema, payload))
                    .build()
            )
        } catch (e: Exception) {
            // The exception is recorded in Crashlytics as well as printed and is not rethrown, so
            // track returns normally either way.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    override fun track(schema: Schema, payload: Map<String, Any?>) {
        emit(schema, preferenceHelper.getMemberId(), payload)
    }
}
