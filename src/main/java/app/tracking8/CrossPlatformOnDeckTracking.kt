/*
 * Sends on-deck events to the cross-platform project tracker, and tags each one with the
 * on_deck_poc project and experiment bucket B.
 */
package app.tracking8

import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * It implements both IOnDeckTracking and OnDeckTracking, so it can be supplied wherever either one
 * is needed.
 */
class CrossPlatformOnDeckTracking(
  private val crossPlatformProjectTracking: CrossPlatformProjectTracking
) : IOnDeckTracking, OnDeckTracking {
  override fun trackEvent(eventName: String, triggerPoint: String) {
    // The project and bucket are the same on every call, and only the event name and trigger point
    // change.
    crossPlatformProjectTracking.track(
      CrossPlatformProjectTracking.TrackPayload(
        projectName = CrossPlatformProjectTracking.ProjectNames.on_deck_poc,
        eventName = eventName,
        experimentBucket = ExperimentBucket.B,
        triggerPoint = triggerPoint
      )
    )
  }

  /** A campaign event's attributes stand as its trigger point. */
  override fun trackEvent(eventName: String, attrs: Map<String, Any>) = trackEvent(eventName, attrs.toString())
}
