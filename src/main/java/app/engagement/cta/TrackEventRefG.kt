/*
 * Suspend callable that passes each TrackableEvent unchanged to the held controller's track
 * method.
 */
package app.engagement.cta

import com.zalvara.android.tracking.TrackableEvent

public class TrackEventRefG(private val controller: CtaActionController) {
    public suspend operator fun invoke(event: TrackableEvent) {
        controller.track(event)
    }
}
