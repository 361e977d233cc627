/*
 * Holds an experiment bucket and reports the design changes as enabled only for bucket B.
 */
package app.melbelix.onboarding

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class BulkOnboardingExperiment(bulkOnBoardingDesignChanges: ExperimentBucket) {
    private val bucket = bulkOnBoardingDesignChanges

    fun isDesignChangesEnabled() = ExperimentBucket.B == bucket
}
