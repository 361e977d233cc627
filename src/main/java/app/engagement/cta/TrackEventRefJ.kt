/*
 * Each invoke forwards its TrackableEvent to the controller's track and suspends until it returns.
 */
package app.engagement.cta

import com.zalvara.android.tracking.TrackableEvent

public class TrackEventRefJ(private val controller: CtaActionController) {
    public suspend operator fun invoke(event: TrackableEvent) {
        controller.track(event)
    }
}
