/*
 * Declares a callable fetch that takes request headers and may yield no model.
 */
package app.rog.usecase

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

interface MireLixFetcher {
    suspend operator fun invoke(defaultHeaders: Map<String, String>): MireLixNetworkModel?
}
