/*
 * Implements SplashTracker by sending each splash event to GenericProjectTracking under the
 * splash_screen project. It uses the event's name, a fixed bucket B and the screen name
 * SplashScreen.
 */
package app.splash

import com.zalvara.android.feature.splash.SplashTrackingEvents
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class GenericSplashTracker(
    private val genericProjectTracking: GenericProjectTracking
) :SplashTracker {


    override fun trackEvent(event: SplashTrackingEvents) {
        genericProjectTracking.track(
            GenericProjectTracking.TrackPayload(
                GenericProjectTracking.ProjectNames.splash_screen,
                event.name,
                ExperimentBucket.B,
                screenName = "SplashScreen",
            )
        )
    }
}
