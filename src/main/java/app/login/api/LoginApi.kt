/*
 * Builds the Retrofit service on first use and sends each request with the stored headers merged
 * in. DataHandler turns a successful answer into a Resource of its data, which the caller gets
 * back directly. updateLogin reuses login with token fields, so password, OTP and token logins all
 * post to one endpoint.
 */
package app.login.api

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The member login requests: log in with a password or OTP, ask for a login OTP, and log in again
 * with a stored autologin token. Bodies and answers are wrapped in "data", as the other SOA calls.
 */
class LoginApi(
    retrofit: Retrofit,
    private val headers: Provider<Map<String, String>>,
    private val interceptorHeaders: Provider<Map<String, String>>
) {

    /**
     * lazy: create runs once, on the first request, not at construction.
     */
    val service: LoginService by lazy { retrofit.create(LoginService::class.java) }

    interface LoginService {
        /**
         * Fixed headers come from the annotation; per-call ones from headerMap.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/auth/login")
        fun postLogin(
            @HeaderMap headerMap: Map<String, String>,
            @Body request: GenericData<Map<String, String>>
        ): Call<GenericData<AuthData>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/auth/login-otp")
        fun postLoginOtp(
            @HeaderMap headerMap: Map<String, String>,
            @Body request: GenericData<Map<String, String>>
        ): Call<GenericData<SendOtpForLoginModel>>
    }

    /**
     * Both providers are read on every request; with +, a key present in both maps takes the
     * interceptor value.
     */
    private fun requestHeaders(): Map<String, String> = headers.get() + interceptorHeaders.get()

    fun login(body: Map<String, String>): Resource<AuthData> =
        DataHandler(service.postLogin(requestHeaders(), GenericData(body))).getResponse()

    fun requestOtp(userName: String): Resource<SendOtpForLoginModel> =
        DataHandler(service.postLoginOtp(requestHeaders(), GenericData(mapOf("username" to userName)))).getResponse()

    /**
     * isFromReg goes as the string "true" or "false", since the body map holds only strings.
     */
    fun updateLogin(uid: String, autologinToken: String, isFromReg: Boolean): Resource<AuthData> =
        login(mapOf("uid" to uid, "autologin_token" to autologinToken, "is_from_reg" to isFromReg.toString()))

    /** Hands on the answer's "data" object. */
    class DataHandler<T>(call: Call<GenericData<T>>) : NetworkHandlerCustom<GenericData<T>, T>(call) {
        override fun onSuccess(data: Response<GenericData<T>>?) {
            // Only the success path is overridden; a missing body still gives success, with null
            // data.
            response = Resource.success(data?.body()?.data)
        }
    }
}
