package app.dispatch2

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/**
 * Forwards all dispatching to delegate and reads it through SafeRef on every call, so each use can
 * be checked against a write in progress.
 */
@InternalCoroutinesApi
internal class MainDispatcher(
    private val delegate: CoroutineDispatcher
) : MainCoroutineDispatcher(), Delay {

    // Holds the delegate and records each read, so that a read overlapping a write can be reported.
    private val delegateRef: SafeRef<CoroutineDispatcher> =
        SafeRef(delegate, "Dispatchers.Main")

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        val d = delegateRef.read()
        d.dispatch(context, block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        val d = delegateRef.read()
        d.dispatchYield(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean{
        val d = delegateRef.read()
        return  d.isDispatchNeeded(context)
    }


    override val immediate: MainCoroutineDispatcher
        get() {
            val d = delegateRef.read()
            // Falls back to this when the delegate has no immediate variant, so immediate is never
            // null.
            return (d as? MainCoroutineDispatcher)?.immediate ?: this
        }

    // Helper that returns a Delay implementation to be used for scheduling APIs.
    private fun currentDelegate(): Delay {
        val d = delegateRef.read()
        // A delegate that does not implement Delay uses DefaultDelay for timing, so delay and
        // timeouts still work.
        return (d as? Delay) ?: (DefaultDelay as Delay)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        currentDelegate().scheduleResumeAfterDelay(timeMillis, continuation)
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return currentDelegate().invokeOnTimeout(timeMillis, block, context)
    }

    /**
     * Small holder that records where it was last read.
     *
     * When a writer location is present during a read, an [IllegalStateException] pointing at
     * that location is stored in exceptionWhenReading.
     */
    private class SafeRef<T>(initialValue: T, private val name: String) {
        // the currently stored value - start with the initial value
        @Volatile
        private var value: T = initialValue

        // Number of reads in progress
        private val readers = AtomicInteger(0)
        /**
         * Volatile so a value written on one thread is seen by reads on any other.
         */
        @Volatile private var reader: Throwable? = null
        @Volatile private var writer: Throwable? = null
        @Volatile private var exceptionWhenReading: Throwable? = null

        private fun reportConcurrentRead(location: Throwable) : IllegalStateException {
              return IllegalStateException("$name is used concurrently with setting it", location)
        }

        fun read(): T {
            // Builds a new Throwable on every read, so every dispatch pays for a stack capture.
            // Only the latest reader's location is kept.
            reader = Throwable("reader location")
            readers.incrementAndGet()
            // Copied to a local so the null check and the report use the same writer.
            val writer = writer
            if (writer != null) {
                // Stored rather than thrown, so read still returns the value.
                exceptionWhenReading = reportConcurrentRead(writer)
            }
            val result = value
            readers.decrementAndGet()
            return result
        }
    }

    companion object
}
