package app.viewscope

import android.view.View
import kotlinx.coroutines.Job

/**
 * Cancel [job] when this view is detached.
 */
@Deprecated("")
fun View.attachJobToView(job: Job) {
    // Adds a new listener on every call; each removes itself on detach or when the job completes.
    val canceler = ViewJobCanceler(this, job)
    addOnAttachStateChangeListener(canceler)
    job.invokeOnCompletion(canceler)
}
