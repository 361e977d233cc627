package app.viewscope

import android.view.View
import kotlinx.coroutines.Dispatchers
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

        // The key is shared with dispatchers, so this replaces the scope's Dispatchers.Main; the
        // continuation is handed on to Dispatchers.Main.immediate, so it resumes on the main thread.
        return Dispatchers.Main.immediate.interceptContinuation(continuation)
    }

    override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        Dispatchers.Main.immediate.releaseInterceptedContinuation(continuation)
    }
}
