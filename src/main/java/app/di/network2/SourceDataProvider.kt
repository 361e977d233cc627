package app.di.network2

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanResponse
import com.zalvara.android.feature.profile.detail.data.ProfileListPageV2
import app.result.ApiResult
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * The two suspend calls return ApiResult. quickAccept is not suspending and returns a raw Deferred, so
 * its caller handles errors.
 */
interface SourceDataProvider {

    /**
     * Bulk accept multiple profiles
     * @param memberLogin User's member login identifier
     * @param queries Query parameters for the API
     * @param acceptMessage Message to send with the bulk accept
     * @return ApiResult containing the bulk accept response
     */
    suspend fun acceptMultiple(
        memberLogin: String,
        queries: Map<String, String>,
        acceptMessage: String
    ): ApiResult<GenericData<BelveVanResponse>>

    /**
     * Get the accept layer page data
     * @param memberLogin User's member login identifier
     * @param queries Query parameters for the API
     * @return ApiResult containing the ProfileListPageV2
     */
    suspend fun getAcceptLayer(
        memberLogin: String,
        queries: Map<String, String>
    ): ApiResult<ProfileListPageV2>

    /**
     * The Void body means only the status and headers carry the outcome.
     */
    fun quickAccept(
        memberLogin: String
    ): Deferred<Response<Void>>
}
