/*
 * Exposes four forgot-password calls on top of a Retrofit service: requesting a guest token,
 * sending an OTP, verifying it and resetting the password. The three methods that carry a body
 * turn a flat string map into a request object and wrap it under the "data" key. Every method
 * builds a Retrofit Call with the caller's headers and returns the getResponse result of a
 * NetworkHandlerCustom subclass. The methods share no state besides the lazily created service,
 * and the code imposes no order between them.
 */
package forgotpassword

import com.zalvara.android.data.network.forget_password.GuestTokenResponse
import com.zalvara.android.data.network.forget_password.ResetPasswordRequest
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.network.forget_password.SendOtpRequest
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpRequest
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

class ForgotPasswordApi(retrofit: Retrofit) {

    /**
     * Created on first access; Kotlin's default lazy is synchronized, so concurrent first calls
     * share one instance.
     */
    val service: ForgotPasswordService by lazy {
        retrofit.create(ForgotPasswordService::class.java)
    }

    /**
     * Every endpoint sends fixed JSON and charset headers together with the caller's header map.
     * Bodies are maps, so they serialize as an object holding one data field.
     */
    interface ForgotPasswordService {

        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        @POST("/api/auth/guest")
        fun postGuestToken(@HeaderMap headerMap: Map<String, String>): Call<GuestTokenResponse>

        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        @POST("/api/users/forgot-password-otp")
        fun postSendOtp(
            @HeaderMap headerMap: Map<String, String>,
            @Body request: Map<String, SendOtpRequest>
        ): Call<SendOtpResponseWithData>

        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        @POST("/api/users/forgot-password-otp/verify")
        fun postVerifyOtp(
            @HeaderMap headerMap: Map<String, String>,
            @Body request: Map<String, VerifyOtpRequest>
        ): Call<VerifyOtpResponse>


        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        @PUT("/api/users/reset-password-otp")
        fun putResetPassword(
            @HeaderMap headerMap: Map<String, String>,
            @Body request: Map<String, ResetPasswordRequest>
        ): Call<ResetPasswordResponse>
    }

    /**
     * Sends no body, only the given headers; the returned Resource comes from GuestTokenHandler.
     */
    fun requestGuestToken(headers: Map<String, String>): Resource<GuestTokenResponse> {
        val responseCall = service.postGuestToken(headers)
        return GuestTokenHandler(responseCall).getResponse()
    }

    //sendOtp
    fun sendOtp(body: Map<String, String>, headers: Map<String, String>): Resource<SendOtpResponseWithData> {
        val requestData = mutableMapOf<String, SendOtpRequest>()

        val userNameStr = body["username"]
        val retryStr = body["retry"]

        // A request is built only when username is present, and retry is passed through only if
        // given. For example, {username=a, retry=1} gives SendOtpRequest(a, 1), while a map
        // without username leaves requestBody null.
        val requestBody =
            if(retryStr!=null) userNameStr?.let { SendOtpRequest(it, retryStr) }
        else userNameStr?.let { SendOtpRequest(it) }

        // With no request the map stays empty, and the POST still goes out with that empty map as
        // its body.
        if (requestBody != null) {
            requestData["data"] = requestBody
        }

        val responseCall = service.postSendOtp(headers, requestData)
        return SendOtpHandler2(responseCall).getResponse()
    }

    class SendOtpHandler2(call: Call<SendOtpResponseWithData>) :
        NetworkHandlerCustom<SendOtpResponseWithData, SendOtpResponseWithData>(call) {
        /**
         * data and its body may both be null; either way the result is a success Resource, stored
         * in the inherited response property.
         */
        override fun onSuccess(data: Response<SendOtpResponseWithData>?) {
            response = Resource.success(data?.body())
        }
    }

    //verifyOtp
    fun verifyOtp(body: Map<String, String>, headers: Map<String, String>): Resource<VerifyOtpResponse> {
        val requestData = mutableMapOf<String, VerifyOtpRequest>()

        // Missing keys become empty strings rather than null, so the request is always sent. For
        // example, {otp=1234} yields VerifyOtpRequest("", "1234").
        val requestBody = VerifyOtpRequest(
            if (body.containsKey("token")) body["token"].toString() else "",
            if (body.containsKey("otp")) body["otp"].toString() else ""
        )
        // Unlike sendOtp, the data entry is always present here.
        requestData["data"] = requestBody

        val responseCall = service.postVerifyOtp(headers, requestData)

        return VerifyOtpHandler2(responseCall).getResponse()
    }

    class VerifyOtpHandler2(call: Call<VerifyOtpResponse>) :
        NetworkHandlerCustom<VerifyOtpResponse, VerifyOtpResponse>(call) {
        /**
         * Same pattern as SendOtpHandler2: a successful response maps to Resource.success of a
         * possibly null body.
         */
        override fun onSuccess(data: Response<VerifyOtpResponse>?) {
            response = Resource.success(data?.body())
        }
    }

    //reset password
    fun resetPassword(body: Map<String, String>, headers: Map<String, String>): Resource<ResetPasswordResponse> {
        val requestData = mutableMapOf<String, ResetPasswordRequest>()

        // Same empty-string defaulting as verifyOtp, applied to token, otp and password; this
        // endpoint is a PUT rather than a POST.
        val requestBody = ResetPasswordRequest(
            if (body.containsKey("token")) body["token"].toString() else "",
            if (body.containsKey("otp")) body["otp"].toString() else "",
            if (body.containsKey("password")) body["password"].toString() else ""
        )
        requestData["data"] = requestBody

        val responseCall = service.putResetPassword(headers, requestData)
        return ResetPasswordHandler(responseCall).getResponse()
    }

    /**
     * Only overrides onSuccess, like the other handlers, so other outcomes are left to
     * NetworkHandlerCustom.
     */
    class GuestTokenHandler(call: Call<GuestTokenResponse>) :
        NetworkHandlerCustom<GuestTokenResponse, GuestTokenResponse>(call) {
        override fun onSuccess(data: Response<GuestTokenResponse>?) {
            response = Resource.success(data?.body())
        }
    }

    class ResetPasswordHandler(call: Call<ResetPasswordResponse>) :
        NetworkHandlerCustom<ResetPasswordResponse, ResetPasswordResponse>(call) {
        /**
         * A null body still produces a success Resource rather than an error.
         */
        override fun onSuccess(data: Response<ResetPasswordResponse>?) {
            response = Resource.success(data?.body())
        }
    }


}
