/*
 * Ends the launch-to-first-screen performance trace at most once and keeps the id of the profile
 * loaded at launch. stopLaunchTrace acts only while both flags are still set, and it clears them
 * afterwards whether or not the trace was stopped.
 */
package app.performance.launch

import com.google.firebase.perf.util.Clock
import com.evvitix.helpers.performance_tracking.FirebaseTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import di.factories.AppSession
import java.util.concurrent.TimeUnit

object AppLaunchTracker {

    private var launchSession: Clock? = Clock()
    private var awaitingFirstScreen: Boolean = true
    /**
     * Because this is lateinit, isCurrentProfile throws until setLoadedProfile has been called.
     */
    private lateinit var loadedProfileId: String
    private var launchStartMillis: Long? = null
    private val TAG = AppLaunchTracker::class.simpleName
    private val launchToDrTrace: PerformanceTracker = FirebaseTracker("launch_to_dr_screen")
    /**
     * One minute, which is 60,000,000 microseconds; launches measured at or above this are not
     * reported.
     */
    private val timeoutMicros: Long by lazy { TimeUnit.MINUTES.toMicros(1) }
    private var tracking = true

    fun isCurrentProfile(currentProfileId: String): Boolean {
        return currentProfileId == loadedProfileId
    }

    fun setLoadedProfile(profileId: String) {
        loadedProfileId = profileId
    }

    fun stopLaunchTrace() {
        if (awaitingFirstScreen && tracking) {
            // The trace is stopped only when AppSession is not active and its perfSession has a
            // start timer.
            if (!AppSession.isActive) {
                val session = AppSession.perfSession
                if (session != null) {
                    val sessionStartedTime = session.getTimer()

                    sessionStartedTime?.let {
                        val time = launchSession?.getTime()?.getDurationMicros(it)
                        // Only report launches that finished within the timeout
                        time?.let { durationMicros ->
                            if (durationMicros < timeoutMicros) {
                                launchToDrTrace.stopTracking()
                            }
                        }
                    }
                }
            }
            awaitingFirstScreen = false
            tracking = false
            val duration = System.currentTimeMillis() - (launchStartMillis ?: 0)
        }
    }

}
