/*
 * Pairs each tracked event with the meta key fixed at construction, which may be null, and
 * suspends until trackEvent returns.
 */
package app.engagement.cta

import com.zalvara.android.tracking.TrackableEvent
import tracking.events2.MetaKey

/**
 * Forwards each [TrackableEvent] to [CtaActionHandler.trackEvent].
 */
internal class TrackingEventCollector(
    private val handler: CtaActionHandler,
    private val metaKey: MetaKey?,
) {
    suspend operator fun invoke(event: TrackableEvent) {
        handler.trackEvent(event, metaKey)
    }
}
