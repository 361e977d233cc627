/*
 * Retrofit interface with one GET for a member's near-me priming layer page, sending
 * caller-supplied headers and query parameters and returning an EvvaNorLayerResponse call.
 */
package app.location.nearme

import com.zalvara.android.feature.matches.revamp.data.evvaNorLayer.EvvaNorLayerResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface EvvaNorLayerApi {

    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @GET("/api/pages/near-me-priming-layer/{memberlogin}/")
    fun fetchEvvaNorLayer(
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap nearByQueryMap: Map<String, String>
    ): Call<EvvaNorLayerResponse>
}
