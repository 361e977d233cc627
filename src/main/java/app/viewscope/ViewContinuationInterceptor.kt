package app.viewscope

import android.view.View
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

/**
 * A [ContinuationInterceptor] that attaches the job to the view's lifecycle.
 */
@Deprecated("")
internal class ViewContinuationInterceptor(private val view: View) : ContinuationInterceptor {

    /**
     * Each interception registers another detach listener, so one view can hold several for the
     * same job.
     */
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {

        // Only continuations whose context holds a Job get tied to the view.
        continuation.context[Job]?.let { job ->
            view.attachJobToView(job)
        }

        // Returned unwrapped, so resumption is not redirected to any thread.
        return continuation
    }
}
