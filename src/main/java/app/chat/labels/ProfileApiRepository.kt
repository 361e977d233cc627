/*
 * Sends a member's profile and email changes through Retrofit and turns each call's outcome into a
 * Resource. Each public method builds a ProfileService call from getApi() and wraps the payload as
 * a one-entry map under the key "data". It then hands the Call to a NetworkHandlerCustom subclass
 * and returns that handler's getResponse() result. The handler subclasses only decide what a
 * success becomes: the returned Profile for profile updates, and plain true for both email calls.
 */
package app.chat.labels

import android.os.Bundle
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.zalvara.android.feature.setting.email.data.EmailUpdateRequest
import com.zalvara.android.feature.setting.email.data.EmailUpdateResponse
import com.zalvara.android.feature.setting.email.data.EmailValidationRequest
import com.zalvara.android.feature.setting.email.data.EmailValidationResponseWrapper
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class ProfileApiRepository(retrofit: Retrofit, zendRetrofit: Retrofit,
                           private val zendMap: Map<String, String>) {
    /**
     * Each Retrofit instance gets its own ProfileService, created on first access rather than at
     * construction.
     */
    private val mainApi by lazy { retrofit.create(ProfileService::class.java) }
    private val zendApi by lazy { zendRetrofit.create(ProfileService::class.java) }

    fun getApi(): ProfileService {
        return mainApi
    }

    /**
     * Requires body to hold both "member_login" and "email"; a missing key throws
     * NullPointerException from !! before any request is built.
     */
    fun updateEmail(body: Map<String, String>, headers: Map<String, String>): Resource<Boolean> {
        return EmailUpdateHandler(getApi().updateEmail(
                headers, body["member_login"]!!,mapOf("data" to EmailUpdateRequest(body["email"]!!, ""))
        )).getResponse()
    }

    fun updateProfile(bundle: Bundle, profile: Profile, headers: Map<String, String>): Resource<Profile> {

        // An absent "member_login" gives an empty path segment here rather than an exception.
        val memberLogin = bundle.getString("member_login", "")
        val segmentedHeaders = mutableMapOf<String, String>()
        // The token from the bundle's "abc" entry goes in first so putAll can override it: if
        // headers also carries X-Access-Token, the caller's value is the one sent.
        segmentedHeaders.put("X-Access-Token", bundle.getString("abc", ""))
        segmentedHeaders.putAll(headers)
        return ProfileUpdateHandler(
                getApi().updateProfile(segmentedHeaders, memberLogin!!, mapOf("data" to profile))
        ).getResponse()
    }

    /**
     * Has the same key requirements as updateEmail, but sends only the email inside an
     * EmailValidationRequest, as a POST.
     */
    fun validateEmail(body: Map<String, String>, headers: Map<String, String>): Resource<Boolean> {
        return EmailValidationHandler(
                getApi().validateEmail(
                        headers,
                        body["member_login"]!!,
                        mapOf("data" to EmailValidationRequest(body["email"]!!))
                )
        ).getResponse()
    }

    interface ProfileService {

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/profiles/{memberlogin}")
        fun updateProfile(@HeaderMap headerMap: Map<String, String>,
                          @Path(value = "memberlogin", encoded = true) memberlogin: String,
                          @Body profile: Map<String, Profile>): Call<GenericData<Profile>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/users/{memberlogin}/email")
        fun updateEmail(@HeaderMap headerMap: Map<String, String>,
                        @Path(value = "memberlogin", encoded = true) memberlogin: String,
                        @Body request: Map<String, EmailUpdateRequest>): Call<GenericData<EmailUpdateResponse>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/users/{memberlogin}/validate")
        fun validateEmail(
                @HeaderMap headerMap: Map<String, String>,
                @Path(value = "memberlogin", encoded = true) memberlogin: String,
                @Body request: Map<String, EmailValidationRequest>
        ): Call<GenericData<EmailValidationResponseWrapper>>

    }

    /**
     * On success the result is the body's data field, which is null when the body or its data is
     * absent.
     */
    class ProfileUpdateHandler constructor(call: Call<GenericData<Profile>>): NetworkHandlerCustom<GenericData<Profile>, Profile>(call){
        override fun onSuccess(data: Response<GenericData<Profile>>?) {
            response = Resource.success(data?.body()?.data)
        }
    }
    /**
     * Success is reported as true without reading the response body; EmailValidationHandler below
     * does the same.
     */
    class EmailUpdateHandler constructor(call: Call<GenericData<EmailUpdateResponse>>): NetworkHandlerCustom<GenericData<EmailUpdateResponse>, Boolean>(call){
        override fun onSuccess(data: Response<GenericData<EmailUpdateResponse>>?) {
            response = Resource.success(true)
        }
    }
    class EmailValidationHandler constructor(call: Call<GenericData<EmailValidationResponseWrapper>>)
        : NetworkHandlerCustom<GenericData<EmailValidationResponseWrapper>, Boolean>(call) {
        override fun onSuccess(data: Response<GenericData<EmailValidationResponseWrapper>>?) {
            response = Resource.success(true)
        }
    }
}
