/*
 * Callable suspend wrapper that forwards a TrackableEvent to the controller's track method.
 */
package app.engagement.cta

import com.zalvara.android.tracking.TrackableEvent

internal class TrackEventFunction(private val receiver:  CtaActionController) {
    suspend operator fun invoke(event: TrackableEvent) {
        receiver.track(event)
    }
}
