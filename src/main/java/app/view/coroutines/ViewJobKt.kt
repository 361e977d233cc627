package app.view.coroutines

import android.view.View
import kotlinx.coroutines.Job

/**
 * Cancels [job] when [View] gets detach from WINDOW
 */
fun View.cancelOnDetach(job: Job) {
    // Adds a new listener per call; it removes itself on detach or when the job completes.
    val canceller = ViewJobCanceller(this, job)
    addOnAttachStateChangeListener(canceller)
    job.invokeOnCompletion(canceller)
}
