/*
 * Declares suspend operations that fetch experiment campaigns, save their buckets and resolve one
 * experiment to an ExperimentBucket.
 */
package experiment

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

interface ExperimentRepository {
     suspend fun fetchAndSaveExperiments(
        accessToken: String,
        sessionId: String
    )

    suspend fun saveCampaignAnalytics(
        analyticalIds: List<String>,
        cIds: List<String>,
        memberLogin: String,
    )

    /**
     * accessToken defaults to null, so callers may omit it.
     */
    suspend fun getExperiment(
        id: String,
        memberLogin: String,
        accessToken: String? = null
    ): ExperimentBucket
}
