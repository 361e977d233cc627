/*
 * Turns a fixed experiment bucket into a feature toggle that is enabled only for bucket B.
 */
package app.engagement3

import app.engagement.contracts.FeatureToggle
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ExperimentGate(private val experimentBucket: ExperimentBucket) : FeatureToggle {
    override fun isFeatureEnabled(): Boolean =
        ExperimentBucket.B == experimentBucket

}
