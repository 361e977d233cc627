package app.evredor

import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseData
import javax.inject.Provider
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * The evredor offer endpoint. No file names it: GET api/evredor/{memberlogin} is the plain path that the names imply.
 * The headers are read on each call.
 */
class EvredorApi(retrofit: Retrofit, private val headers: Provider<Map<String, String>>) {

    private interface Service {
        @GET("/api/evredor/{memberlogin}")
        suspend fun getEvredorData(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): Response<EvredorResponseData>
    }

    private val service = retrofit.create(Service::class.java)

    suspend fun getEvredorData(memberLogin: String): Response<EvredorResponseData> =
        service.getEvredorData(memberLogin, headers.get())
}
