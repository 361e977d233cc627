/*
 * Fetches A/B experiment assignments from the campaign API and saves each returned campaign's
 * bucket through the experiments repository. getBucket later reads a saved bucket back
 * synchronously. Until a bucket has been saved for a campaign, getBucket reports A for it.
 */
package experiment2

import app.teldetra.db.ExperimentsData
import app.campaign.network.CampaignApi
import app.experiments.repository.ExperimentsRepository
import app.network.Resource2
import app.network.Success
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import experiment.model.GaldeRixExperimentResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class ExperimentRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val experimentApi: CampaignApi,
    private val experimentDao: ExperimentsRepository
) : ExperimentRepository {

    override suspend fun fetchExperiments(campaignIds: List<String>): Resource2<GaldeRixExperimentResponse> {
        // Ids are sent to the API as one comma-joined string, e.g. ["x","y"] becomes "x,y".
        val campaignIdStr = campaignIds.joinToString(",")
        val result = experimentApi.fetchAbExperiments(campaignIdStr)
        // Only a Success result is saved; any other result is returned to the caller unchanged.
        if(result is Success) {
            result.data.experimentData.forEach {
                ExperimentsData(it.key, it.value.bucket).let { data ->
                    experimentDao.saveExperiments(data)
                }
            }
        }
        return result
    }

    override fun getBucket(campaignId: String): ExperimentBucket {
        // runBlocking holds the calling thread until the lookup started in the injected scope
        // completes.
        val experimentsData = runBlocking {
            coroutineScope.async { experimentDao.getExperiments(campaignId) }.await()
        }
        // Only the exact string "B" maps to bucket B; a missing record or any other value falls
        // back to A.
        return when (experimentsData?.bucket) {
            "B" -> ExperimentBucket.B
            else -> ExperimentBucket.A
        }
    }

}
