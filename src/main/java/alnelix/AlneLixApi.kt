/*
 * Retrofit endpoint that posts an unlock event for one member, putting the login into the path
 * without percent-encoding.
 */
package alnelix

import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface AlneLixApi {

    @POST("api/pages/track-super-connect-unlocked/{memberlogin}")
    suspend fun trackAlneLixUnlocked(
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards String>,
        @Path(value = "memberlogin", encoded = true) memberlogin: String,
    ): Response<Void>
}
