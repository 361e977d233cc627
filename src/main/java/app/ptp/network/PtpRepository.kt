/*
 * Fetches and cancels a PTP for a member login through a Retrofit interface. Each public method
 * builds the call with a header map taken fresh from the provider. It then passes the Call to a
 * NetworkHandlerCustom subclass and returns that handler's response Resource. On success, the
 * handler wraps the response body with Resource.success.
 */
package app.ptp.network

import com.zalvara.android.data.network.soa_api.payment.CancelPtpResponse
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestModel
import com.zalvara.android.data.network.soa_api.payment.PtpResponseModel
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class PtpRepository(
    retrofit: Retrofit,
    private val soaMapProvider: Provider<Map<String, String>>
) {
    /**
     * The API is created lazily on first use. The lambda captures the constructor's retrofit
     * parameter, so no field holds it.
     */
    internal val api by lazy { retrofit.create(PtpApi::class.java) }

    fun fetchPtp(memberlogin: String): Resource<PtpResponseModel> {
        // soaMapProvider.get() is called on every request, so the headers are never cached in this
        // class.
        return FetchPtpHandler(api.fetchPtp(memberlogin, soaMapProvider.get())).response
    }

    fun cancelPtp(memberlogin: String, body: PtpCancelRequestModel): Resource<CancelPtpResponse> {
        return CancelPtpHandler(api.cancelPtp(memberlogin, soaMapProvider.get(), body)).response
    }

    interface PtpApi {

        /**
         * Because of encoded = true, memberlogin is inserted into the path without URL-encoding.
         * Callers must therefore pass a value that is already valid as a path segment.
         */
        @GET("api/pages/ptp/{memberlogin}")
        fun fetchPtp(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap soaMap: Map<String, String>
        ): Call<PtpResponseModel>

        /**
         * The cancel request model is sent as the request body.
         */
        @PUT("api/pages/cancel-ptp/{memberlogin}")
        fun cancelPtp(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap soaMap: Map<String, String>,
            @Body body: PtpCancelRequestModel
        ): Call<CancelPtpResponse>

    }

    private class FetchPtpHandler(networkCall: Call<PtpResponseModel>) :
        NetworkHandlerCustom<PtpResponseModel, PtpResponseModel>(networkCall) {
        override fun onSuccess(data: Response<PtpResponseModel>?) {
            // If data or its body is null, the success Resource wraps null.
            response = Resource.success(data?.body())
        }
    }

    private class CancelPtpHandler(networkCall: Call<CancelPtpResponse>):
        NetworkHandlerCustom<CancelPtpResponse, CancelPtpResponse>(networkCall){
        override fun onSuccess(data: Response<CancelPtpResponse>?) {
            // This handler follows the same rule: a missing response or body gives a success
            // Resource holding null.
            response = Resource.success(data?.body())
        }
    }

}
