package com.zalvara.android.data.network.soa_api.astro

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import java.io.IOException
import javax.inject.Provider
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The member's astro details and their privacy on /api/astro/{memberlogin} (the path that the astro compatibility
 * API updates; no file gives the read, so it is the same path's GET), sent with the SOA headers of the moment;
 * each call answers as a Resource.
 */
class AstroApi(
    retrofit: Retrofit,
    private val soaHeaders: Provider<Map<String, String>>,
    private val preferenceHelper: IPreferenceHelper,
) {
    private val api = retrofit.create(Api::class.java)

    suspend fun fetchAstroDetails(): Resource<GenericData<List<AstroData>>>? =
        execute { api.fetchAstro(soaHeaders.get(), preferenceHelper.memberLogin) }

    suspend fun sendAstroDetailsToServer(body: AstroDataBody): Resource<GenericData<Any>>? =
        execute { api.updateAstro(soaHeaders.get(), preferenceHelper.memberLogin, body) }

    /** The privacy is read from the same answer as the details. */
    suspend fun fetchPrivacySettings(): Resource<GenericData<List<AstroData>>> =
        execute { api.fetchAstro(soaHeaders.get(), preferenceHelper.memberLogin) }

    suspend fun sendPrivacySettingToServer(body: PrivacyBodyInset): Resource<GenericData<Any>>? =
        execute { api.updateAstro(soaHeaders.get(), preferenceHelper.memberLogin, body) }

    private suspend fun <T> execute(call: suspend () -> Response<T>): Resource<T> = try {
        val response = call()
        if (response.isSuccessful) Resource.success(response.body())
        else Resource.unsuccessful<T>(response.errorBody()).apply { code = response.code() }
    } catch (e: IOException) {
        Resource.error(e.message)
    }

    private interface Api {
        @GET("/api/astro/{memberlogin}")
        suspend fun fetchAstro(@HeaderMap headers: Map<String, String>,
                               @Path(value = "memberlogin", encoded = true) memberLogin: String): Response<GenericData<List<AstroData>>>

        @PUT("/api/astro/{memberlogin}")
        suspend fun updateAstro(@HeaderMap headers: Map<String, String>,
                                @Path(value = "memberlogin", encoded = true) memberLogin: String,
                                @Body body: Any): Response<GenericData<Any>>
    }
}
