package experiment2

import app.network.Resource2
import com.zaltedor.data.experiment.model.ExperimentBucket
import experiment.model.ExperimentResponse

interface ExperimentRepository {

    suspend fun fetchExperiments(campaignIds: List<String>): Resource2<ExperimentResponse>

    /**
     * Not a suspend function, so callers get a bucket synchronously without a coroutine.
     */
    fun getBucket(campaignId: String): ExperimentBucket

}
