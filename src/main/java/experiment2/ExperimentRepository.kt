/*
 * Declares fetching experiment data for several campaign ids and looking up the bucket assigned to
 * one campaign.
 */
package experiment2

import app.network.Resource2
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import experiment.model.GaldeRixExperimentResponse

interface ExperimentRepository {

    suspend fun fetchExperiments(campaignIds: List<String>): Resource2<GaldeRixExperimentResponse>

    fun getBucket(campaignId: String): ExperimentBucket

}
