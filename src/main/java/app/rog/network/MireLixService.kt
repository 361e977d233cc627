/*
 * Declares a suspend fetch of the MireLix model that takes caller-supplied default headers and
 * returns a Resource2.
 */
package app.rog.network

import app.network.resource.Resource2
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

interface MireLixService {
    suspend fun fetchMireLix(
        defaultHeaders: Map<String, String>
    ): Resource2<MireLixNetworkModel>
}
