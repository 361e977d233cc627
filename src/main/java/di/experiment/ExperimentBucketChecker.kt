/*
 * Reports whether the injected experiment bucket is B; every other bucket gives false.
 */
package di.experiment

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ExperimentBucketChecker(private val experimentBucket: ExperimentBucket) {

    fun isBucketB(): Boolean = ExperimentBucket.B == experimentBucket

}
