package app.viewscope

import android.view.View
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import java.util.Collections
import java.util.WeakHashMap

/**
 * A [ContinuationInterceptor] that attaches the job to the view's lifecycle.
 */
@Deprecated("")
internal class ViewContinuationInterceptor(private val view: View) : ContinuationInterceptor {

    override val key: CoroutineContext.Key<*>
        get() = ContinuationInterceptor

    private val registeredJobs: MutableSet<Job> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Job, Boolean>()))

    /**
     * Each job registers a single detach listener, however often it is intercepted.
     */
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {

        // Only continuations whose context holds a Job get tied to the view.
        continuation.context[Job]?.let { job ->
            if (registeredJobs.add(job)) view.attachJobToView(job)
        }

        // Returned unwrapped, so resumption is not redirected to any thread.
        return continuation
    }
}
