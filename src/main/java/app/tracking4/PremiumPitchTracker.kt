/*
 * Maps the three callbacks of a payment tracking listener onto onboarding premium-pitch events.
 * Each event is sent to the cross-platform tracker under experiment bucket B. onStart reports a
 * close-button click, onStop a view-plans click and onReset a layer dismissal. The event name
 * therefore depends only on which callback fires.
 */
package app.tracking4

import app.payment.tracking.PaymentTrackingListener
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class PremiumPitchTracker(
    private val tracker: CrossPlatformProjectTracking
) : PaymentTrackingListener {
    override fun onStart() {
        tracker.track(
            CrossPlatformProjectTracking.TrackPayload(
                CrossPlatformProjectTracking.ProjectNames.onboarding_premium_pitch,
                "close_button_clicked",
                ExperimentBucket.B
            )
        )
    }

    override fun onStop() {
        tracker.track(
            CrossPlatformProjectTracking.TrackPayload(
                CrossPlatformProjectTracking.ProjectNames.onboarding_premium_pitch,
                "view_plans_clicked",
                ExperimentBucket.B
            )
        )
    }

    override fun onReset() {
        tracker.track(
            CrossPlatformProjectTracking.TrackPayload(
                CrossPlatformProjectTracking.ProjectNames.onboarding_premium_pitch,
                "layer_dismissed",
                ExperimentBucket.B
            )
        )
    }
}
