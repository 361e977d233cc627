/*
 * Sends a named screen view to Snowplow for the current member, building a new tracker on every
 * call. Whether tracking is enabled is read from preferences. Failures while creating the tracker
 * or tracking are recorded in Crashlytics and printed rather than thrown.
 */
package app.tracking.events2

import android.content.Context
import app.tracking.snowplow.TrackerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.engagement.tracking.data.trackers.ScreenLogger
import com.snowplowanalytics.snowplow.tracker.events.ScreenView
import engagement.tracking.ScreenTracker

class SnowplowScreenTracker(
    private val context: Context,
    private val iPreferenceHelper: IPreferenceHelper
) : ScreenTracker {
    override fun logScreen(screenName: String, screenLogName: ScreenLogger) {
        // This method does not check the enabled flag itself; if tracking fails, the screen view
        // is dropped and the caller never sees the error.
        try {
            TrackerFactory.createTracker(context, iPreferenceHelper.getMemberId()).track(
                ScreenView.builder()
                    .name(screenName)
                    .id(screenLogName.toString())
                    .build()
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    override fun isTrackSnowplowEnabled(): Boolean = iPreferenceHelper.isTrackSnowplowEnabled()
}
