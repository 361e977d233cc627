/*
 * Declares the two suspend calls that load experiment configuration, one for a member and one for
 * a visitor session, each returning a Resource2 wrapper.
 */
package experiments

import com.zalvara.kmm.core.experiments.data.repository.network.model.ExperimentNetworkResponse
import app.network.resource.Resource2

interface ExperimentApi {

    suspend fun fetchExperiments(
        analyticalIds: List<String>,
        cIds: List<String>,
        memberLogin: String,
        accessToken: String? = null
    ): Resource2<ExperimentNetworkResponse>

    suspend fun fetchVisitorExperiments(
        accessToken: String,
        sessionId: String
    ): Resource2<ExperimentNetworkResponse>
}
