/*
 * Fetches experiment variants for the logged-in member on the network dispatcher and saves each
 * experiment id mapped to its variant name in the experiment store.
 */
package app.registration.label

import com.zalvara.android.utils.AppCoroutineDispatchers
import auth.AuthSession
import experiment.ExperimentRepository
import experiments.di.ExperimentStore
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MemberExperimentTracker(
    private val experimentRepository: ExperimentRepository,
    private val authCredentials: AuthSession,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val experimentStore: ExperimentStore
) {
    suspend fun trackCA001333Experiment(): Boolean {
        return withContext(appCoroutineDispatchers.networkIO)  {
            val trackingExpId = "CA001333"
            // With no member login, nothing is fetched or stored, yet the method still returns
            // true.
            val memberlogin = authCredentials.memberLogin ?: return@withContext true
            val experiment =
                experimentRepository.getExperiment(trackingExpId, memberlogin)
            experimentStore.update(mapOf(trackingExpId to experiment.name))
            true
        }
    }

     suspend fun trackPairedExperiments() = withContext(appCoroutineDispatchers.networkIO) {

        // Without a login the result is null; otherwise it is whatever the second store update
        // returns.
        val memberlogin = authCredentials.memberLogin ?: return@withContext null
        // Each request is awaited before the next one starts; both results are stored afterwards
        val resultA = async {
            experimentRepository.getExperiment("CA001431", memberlogin)
        }
        val experiment11 = resultA.await()
        val resultB = async {
            experimentRepository.getExperiment("CA001432", memberlogin)
        }
        val experiment12 = resultB.await()
        // Two separate updates, so CA001431 is written before CA001432; if either fetch throws,
        // the exception propagates and neither id is stored.
        experimentStore.update(mapOf(experiment11.name.let { experimentName -> "CA001431" to experimentName }))
        experimentStore.update(mapOf(experiment12.name.let { experimentName -> "CA001432" to experimentName }))

    }

      suspend fun trackCA001595Experiment(): Boolean {
        return withContext(appCoroutineDispatchers.networkIO)  {
            val trackingExpId = "CA001595"
            // Same flow as the CA001333 method; only the experiment id differs.
            val memberlogin = authCredentials.memberLogin?: return@withContext true
            val experiment =
                experimentRepository.getExperiment(trackingExpId, memberlogin)
            experimentStore.update(mapOf(trackingExpId to experiment.name))
            true
        }
    }
}
