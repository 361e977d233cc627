/*
 * All three checks give the same answer: true only when the experiment bucket is B, otherwise
 * false.
 */
package app.inbox.card

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ExperimentVariant(
    private val experiment: ExperimentBucket,
) {
    private val isVariantB get() = (experiment == ExperimentBucket.B)

    fun isEnabled(): Boolean {
        return isVariantB
    }

    fun isVisible(): Boolean {
        return isVariantB
    }

    fun isEligible(): Boolean {
        return isVariantB
    }
}
