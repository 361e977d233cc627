/*
 * Grants the Blue Tick only when the premium experiment bucket is B and the injected check also
 * agrees. The provider is read on every call. Because && short-circuits, the second check is
 * skipped for any other bucket.
 */
package membership

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class BlueTickEligibilityImpl(
        private val premiumFeatureExperiment: Provider<ExperimentBucket>,
        private val shouldShowBlueTick: app.bluetick.eligibility.BlueTickEligibility
) : BlueTickEligibility {

    override fun isEligible(): Boolean {
        return premiumFeatureExperiment.get() == ExperimentBucket.B && shouldShowBlueTick.shouldShowBlueTick()
    }
}
