/*
 * Declares the Retrofit endpoints for accepting connections addressed by member login: a bulk
 * accept with a JSON body, a fetch of the accept layer page, and a single quick accept. The
 * repository builds two instances of this interface from different Retrofit clients and calls each
 * method through only one of them.
 */
package app.di.network2

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanRequestModel
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanResponse
import com.zalvara.android.feature.profile.detail.data.ProfileListPageV2
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface BelveVanApi {

    /**
     * Path and query values are sent as given, without Retrofit percent-encoding them, so callers
     * must pass them already encoded.
     */
    @PUT("inbox/v1/{memberlogin}/connect/accepted/multiple")
    suspend fun acceptMultiple(
        @HeaderMap headerMap: Map<String, String>,
        @Path("memberlogin", encoded = true) memberLogin: String,
        @QueryMap(encoded = true) queries: Map<String, String>,
        @Body requestBody: BelveVanRequestModel
    ): GenericData<BelveVanResponse>

    /**
     * Only the path is sent unencoded here; Retrofit encodes the query values itself.
     */
    @GET("inbox/v1/{memberlogin}/layer/accept_layer")
    suspend fun getAcceptLayer(
        @HeaderMap headerMap: Map<String, String>,
        @Path("memberlogin", encoded = true) memberLogin: String,
        @QueryMap queries: Map<String, String>
    ): ProfileListPageV2

    /**
     * Not suspending; the awaited Response carries status and headers only, since a Void body is
     * not parsed.
     */
    @POST("api/pages/quick_accept/{memberlogin}")
    fun quickAccept(
        @HeaderMap headerMap: Map<String, String>,
        @Path(value = "memberlogin", encoded = true) memberLogin: String
    ): Deferred<Response<Void>>

}
