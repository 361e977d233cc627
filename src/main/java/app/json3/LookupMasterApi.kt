package app.json3

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.LookupMasterNetworkModel
import app.network.resource.Resource2

/**
 * Data access abstraction for the lookup master endpoint.
 *
 * Implemented by [JsonLookupMasterApi] (local JSON).
 */
interface LookupMasterApi {
    /**
     * Returns the full lookup master payload, wrapped in a DataWrapper, as a Resource2.
     */
    suspend fun fetchLookupMaster(): Resource2<DataWrapper<LookupMasterNetworkModel>>
}
