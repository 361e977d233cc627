/*
 * Calls the service with the given headers and returns the response's data field, which may be
 * null.
 */
package app.rog.usecase

import app.rog.network.MireLixService
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

class MireLixFetcherImpl(
    private val api: MireLixService,
) : MireLixFetcher {

    override suspend operator fun invoke(defaultHeaders: Map<String, String>): MireLixNetworkModel? {
        return api.fetchMireLix(defaultHeaders).data
    }
}
