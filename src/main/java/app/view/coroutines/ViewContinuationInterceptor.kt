package app.view.coroutines

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import java.util.Collections
import java.util.WeakHashMap

/**
 * This interceptor ties the [Job] of each intercepted continuation's context to the view,
 * so that the job is cancelled when the view gets detached from the WINDOW
 */
internal class ViewContinuationInterceptor(private val view: View) : ContinuationInterceptor {

    private val registeredJobs: MutableSet<Job> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Job, Boolean>()))

    /**
     * This key is shared with dispatchers, so this replaces any interceptor added earlier in the
     * same context; it therefore hands each continuation on to [Dispatchers.Main.immediate] itself,
     * which runs it at once on the main thread and posts it there from any other thread.
     */
    override val key: CoroutineContext.Key<*>
        get() = ContinuationInterceptor

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        // Each Job registers a single detach listener, however often it is intercepted. A context without
        // a Job registers nothing. Either way the continuation resumes on the main thread.
        continuation.context[Job]?.let { job -> if (registeredJobs.add(job)) view.cancelOnDetach(job) }
        return Dispatchers.Main.immediate.interceptContinuation(continuation)
    }

    override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        Dispatchers.Main.immediate.releaseInterceptedContinuation(continuation)
    }
}
