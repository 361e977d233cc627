/*
 * Cancels a job when its view detaches, and removes itself from the view once the job completes.
 */
package app.viewscope

import android.view.View
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * A [View.OnAttachStateChangeListener] that cancels the [job] when this view
 * is detached.
 */
@Deprecated("")
internal class ViewJobCanceler(
    private val view: View,
    private val job: Job
  ) : View.OnAttachStateChangeListener, (Throwable?) -> Unit {

  override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }

    /**
     * Runs as the job's completion handler; cancelling an already finished job has no effect, so
     * this mainly removes the listener.
     */
    override fun invoke(cause: Throwable?) {
        view.removeOnAttachStateChangeListener(this)
        job.cancel(CancellationException(cause?.message))
    }
}
