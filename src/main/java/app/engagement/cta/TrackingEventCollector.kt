package app.engagement.cta

import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import tracking.events2.MetaKey2

/**
 * Forwards each [TrackableEvent] to [CtaActionHandler.trackEvent].
 */
internal class TrackingEventCollector(
    private val handler: CtaActionHandler,
    private val metaKey: MetaKey2?,
) {
    /**
     * A null metaKey is passed through unchanged.
     */
    suspend operator fun invoke(event: TrackableEvent) {
        handler.trackEvent(event, metaKey)
    }
}
