package app.view.coroutines

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import media.ViewIds

/**
 * A [CoroutineScope] implementation that ties it's Coroutine execution to holding View's lifecycle
 * thus coroutine gets cancel as soon as respective [View] is not attached in the WINDOW;
 * usually when view is not attached or not in the visible hierarchy.
 * The scope is cached in the view's tag.
 *
 * @see [cancelOnDetach]
 */
val View.viewScope: CoroutineScope
    get() {
        // Reuses the scope cached in the tag, so repeated calls share one SupervisorJob.
        val scope = getTag(ViewIds.autodispose_view_tag) as? CoroutineScope
        if (scope != null) {
            return scope
        }
        // SupervisorJob stops one failed child from cancelling its siblings. Detach cancels each
        // coroutine's own Job, and the cached scope stays in the tag.
        return ViewCoroutineScope(SupervisorJob() + Dispatchers.Main + continuationInterceptor())
            .also { setTag(ViewIds.autodispose_view_tag, it) }
    }
