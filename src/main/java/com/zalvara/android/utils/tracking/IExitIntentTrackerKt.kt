@file:JvmName("IExitIntentTrackerKt")

package com.zalvara.android.utils.tracking

import app.contact2.runDelayed

/**
 * for send Session start after given [delay]
 */
fun IExitIntentTracker.trackSessionStartWithDelay(delay: Long) {
    // SessionStart is sent only once the delay has passed, not at call time.
    runDelayed(delay){ trackEvent(ExitIntentEvents.SessionStart) }
}
