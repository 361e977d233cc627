package experiments.di

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** Where the experiment modules read a member's bucket for an experiment key. */
interface ExperimentSource {
    fun getBucket(key: String): ExperimentBucket?
}
