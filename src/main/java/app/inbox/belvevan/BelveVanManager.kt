/*
 * Declares the contract for selecting profile ids and accepting them in bulk. Selected ids are
 * exposed both as a one-time list and as a Flow, and adding or removing an id suspends. A profile
 * list page can also be fetched and its profiles cached.
 */
package app.inbox.belvevan

import app.result.ApiResult
import kotlinx.coroutines.flow.Flow
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanResponse
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileListPageV2
import kotlinx.coroutines.Deferred
import retrofit2.Response

interface BelveVanManager {
    fun setProcessing(value: Boolean)
    /**
     * Callers await the Deferred to get the HTTP Response, which carries no body.
     */
    fun getResponseFlow(): Deferred<Response<Void>>
    fun getSelectedIds(): List<String>
    fun getSelectedIdsFlow(): Flow<List<String>>
    fun isBulkMode(): Boolean
    suspend fun addSelectedId(id: String)
    suspend fun removeSelectedId(id: String)
    /**
     * The result is nullable and wraps a GenericData of BelveVanResponse.
     */
    suspend fun acceptBulk(): ApiResult<GenericData<BelveVanResponse>>?
    suspend fun acceptSelectedIds(ids: List<String>)
    suspend fun fetchProfileListPage(): ApiResult<ProfileListPageV2>?
    suspend fun cacheProfiles(profiles: List<Profile>?)
}
