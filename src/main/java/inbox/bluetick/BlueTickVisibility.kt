/*
 * Reports the blue-tick notification as enabled only when eligibility passes and the experiment
 * bucket is B.
 */
package inbox.bluetick

import app.bluetick.eligibility.BlueTickEligibility
import app.engagement.contracts.NotificationToggle
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class BlueTickVisibility(
    private val shouldShowBlueTick: BlueTickEligibility,
    private val chatInboxBlueTickVerifyExperiment: Provider<ExperimentBucket>,
) : NotificationToggle {
    /**
     * The && short-circuits, so the Provider is asked for a bucket only when eligible, and it is
     * read again on each call.
     */
    override fun isNotificationEnabled(): Boolean =
        shouldShowBlueTick.shouldShowBlueTick() &&
        chatInboxBlueTickVerifyExperiment.get() == ExperimentBucket.B
}
