/*
 * Fetches experiment campaign data through ExperimentApi and passes the resulting map of string
 * keys to string values to update on the SessionLogoutListener. Each method writes only when the
 * response state is SUCCESS. On any other state, the first two methods do nothing, and
 * getExperiment returns A. Only getExperiment switches to the io dispatcher; the other two run in
 * the caller's context.
 */
package experiment

import app.dispatchers.DispatcherProvider
import app.session2.SessionLogoutListener
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.network.State
import experiments.ExperimentApi
import kotlinx.coroutines.withContext

class ExperimentRepositoryImpl(
    private val experimentApi: ExperimentApi,
    private val experimentSave: SessionLogoutListener,
    private val dispatchers: DispatcherProvider
) : ExperimentRepository {

    override suspend fun fetchAndSaveExperiments(
        accessToken: String,
        sessionId: String
    ) {
        val response = experimentApi.fetchVisitorExperiments(accessToken, sessionId)

        if (response.state == State.SUCCESS) {
            // Null or blank buckets are dropped before the !! unwrap, and update still runs when
            // the filtered map is empty.
            response.data?.campaigns?.let { campaigns ->
                campaigns.filterValues { !it.bucket.isNullOrBlank() }
                    .mapValues { it.value.bucket!! }
                    .let { experimentSave.update(it) }
            }
        }
    }

    override suspend fun saveCampaignAnalytics(
        analyticalIds: List<String>,
        cIds: List<String>,
        memberLogin: String,
    ) {
        val response = experimentApi.fetchExperiments(analyticalIds, cIds, memberLogin)
        if (response.state == State.SUCCESS) {
            val bucketMap = response.data?.campaigns
                ?.filterValues { it.bucket != null }
                ?.mapValues { it.value.bucket!! }
                ?: emptyMap()

            // Analytical groups are stored under the campaign key with an "-A" suffix
            val analyticalMap = response.data?.campaigns
                ?.filterValues { it.analyticalGroup != null }
                ?.mapKeys { "${it.key}-A" }
                ?.mapValues { it.value.analyticalGroup!! }
                ?: emptyMap()

            // With +, the right-hand map wins on a key clash; for example, campaign X with bucket
            // B and group G yields {X=B, X-A=G}.
            val finalMap = bucketMap + analyticalMap

            experimentSave.update(finalMap)
        }
    }

    override suspend fun getExperiment(
        id: String,
        memberLogin: String,
        accessToken: String?,
    ): ExperimentBucket = withContext(dispatchers.io) {
        val response = experimentApi.fetchExperiments(
            emptyList(),
            listOf(id),
            memberLogin,
            accessToken,
        )
        if (response.state == State.SUCCESS) {
            // A missing campaign or bucket becomes A, and that default is also saved.
            val bucket = response.data?.campaigns?.get(id)?.bucket ?: "A"

            experimentSave.update(mapOf(id to bucket))
            // Falls back to A if the bucket string is not an ExperimentBucket constant.
            runCatching { ExperimentBucket.valueOf(bucket) }.getOrDefault(ExperimentBucket.A)
        } else {
            ExperimentBucket.A
        }
    }

}
