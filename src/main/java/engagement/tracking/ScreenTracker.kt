/*
 * Contract to log a named screen with a ScreenLogger and to report a tracking-enabled flag.
 */
package engagement.tracking

import com.zalvara.kmm.engagement.tracking.data.trackers.ScreenLogger

interface ScreenTracker {

    fun logScreen(
        screenName: String,
        screenLogName: ScreenLogger
    )

    fun isTrackSnowplowEnabled(): Boolean
}
