package app.inbox.visibility

import app.bluetick.eligibility.BlueTickEligibility
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Shows the blue-tick affordance only when the user is in experiment bucket B
 * AND passes the eligibility check. All other buckets see no blue tick.
 */
class ExperimentBlueTickVisibility(
    private val chatInboxBlueTickVerifyExperiment: Provider<ExperimentBucket>,
    private val shouldShowBlueTick: BlueTickEligibility,
) : BlueTickVisibility {
    /**
     * Provider.get() runs per call, and && short-circuits, so eligibility is only queried for
     * bucket B users.
     */
    override fun shouldShow(): Boolean =
        chatInboxBlueTickVerifyExperiment.get() == ExperimentBucket.B &&
            shouldShowBlueTick.shouldShowBlueTick()
}
