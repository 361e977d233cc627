package app.view.coroutines

import android.view.View
import kotlinx.coroutines.Job

/**
 * Cancels [job] when [View] gets detach from WINDOW
 */
fun View.cancelOnDetach(job: Job) {
    // Adds a new listener per call; repeated calls for one job are not deduplicated.
    addOnAttachStateChangeListener(ViewJobCanceller(this, job))
}
