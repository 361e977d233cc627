/*
 * Turns an experiment response into a bucket from its first campaign entry; an empty campaign map
 * or a null bucket throws before ExperimentBucket.valueOf.
 */
package app.payment

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.experiments.data.repository.network.model.ExperimentNetworkResponse

internal object ExperimentBucketMapper : (ExperimentNetworkResponse) -> ExperimentBucket {
    override fun invoke(response: ExperimentNetworkResponse): ExperimentBucket =
        requireNotNull(
            response.campaigns.entries.first()
                .value.bucket
        ).let(ExperimentBucket::valueOf)
}
