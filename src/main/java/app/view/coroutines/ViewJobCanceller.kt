package app.view.coroutines

import android.view.View
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * Cancels [Job] when [View] is detach from WINDOW
 */
internal class ViewJobCanceller(
    private val view: View,
    private val job: Job
) : View.OnAttachStateChangeListener, (Throwable?) -> Unit {

    /**
     * The function type lets this act as a Job completion handler.
     */
    override fun invoke(cause: Throwable?) {
        cancelJob(cause)
    }

    /**
     * Removes itself first so detach cancels at most once; this cancel carries no cause.
     */
    override fun onViewDetachedFromWindow(v: View) {
        // Associated view is gone from the window, cancel the job
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }

    override fun onViewAttachedToWindow(v: View) {}

    private fun cancelJob(cause: Throwable?) {
        view.removeOnAttachStateChangeListener(this)
        // Only the cause's message is kept; a null cause gives a null message.
        job.cancel(CancellationException(cause?.message))
    }
}
