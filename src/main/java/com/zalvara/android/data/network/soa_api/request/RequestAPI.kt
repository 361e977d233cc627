package com.zalvara.android.data.network.soa_api.request

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders
import java.io.IOException
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The member's relationship requests (connect, photo, contact) on /api/requests/{memberlogin}, sent with
 * the SOA headers of the moment; each call runs on the caller's thread and answers as a Resource.
 */
class RequestAPI(
    retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>,
) {

    /** The generated factory's form: no call of this client goes to the orchestration layer. */
    constructor(
        retrofit: Retrofit,
        soaBundle: Provider<Map<String, String>>,
        @Suppress("UNUSED_PARAMETER") orchestrationRetrofit: Retrofit,
        @Suppress("UNUSED_PARAMETER") orchestrationHeaders: Provider<OrchestrationHeaders>,
    ) : this(retrofit, soaBundle)

    private val api = retrofit.create(Api::class.java)

    fun saveRequest(memberLogin: String, postBody: PostBody): Resource<Void> =
        execute { api.saveRequest(soaBundle.get(), memberLogin, postBody) }

    fun updateRequest(memberLogin: String, putBody: PutBody): Resource<Void> =
        execute { api.updateRequest(soaBundle.get(), memberLogin, putBody) }

    /** Connects to several profiles at once; authorization is the member login. */
    fun saveMultipleRequest(authorization: String, postMultipleBody: PostMultipleBody): Resource<Void> =
        execute { api.saveMultipleRequest(soaBundle.get(), authorization, postMultipleBody) }

    private fun execute(call: () -> Call<Void>): Resource<Void> = try {
        val response = call().execute()
        if (response.isSuccessful) Resource.success<Void>()
        else Resource.unsuccessful<Void>(response.errorBody()).apply { code = response.code() }
    } catch (e: IOException) {
        Resource.error(e.message)
    }

    interface Api {
        @POST("/api/requests/{memberlogin}")
        fun saveRequest(@HeaderMap headers: Map<String, String>,
                        @Path(value = "memberlogin", encoded = true) memberLogin: String,
                        @Body body: PostBody): Call<Void>

        @POST("/api/requests/{memberlogin}")
        fun saveMultipleRequest(@HeaderMap headers: Map<String, String>,
                                @Path(value = "memberlogin", encoded = true) memberLogin: String,
                                @Body body: PostMultipleBody): Call<Void>

        @PUT("/api/requests/{memberlogin}")
        fun updateRequest(@HeaderMap headers: Map<String, String>,
                          @Path(value = "memberlogin", encoded = true) memberLogin: String,
                          @Body body: PutBody): Call<Void>
    }
}
