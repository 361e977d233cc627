/*
 * Implements PremiumService on top of a Retrofit interface and turns each HTTP call into an
 * ApiResult. Both methods follow the same path: they copy the headers from soaHeaderBundle, add
 * call-specific headers, read the member login from AppPreferenceHelper for the URL path, and then
 * run the request. A successful body becomes a SuccessResult. An HTTP error is decoded from its
 * JSON body where possible, and any other failure becomes an ErrorResult that carries only a
 * message. Cancellation is rethrown rather than converted, so coroutine cancellation still
 * propagates.
 */
package app.premium.api

import android.content.Context
import app.api.errors.asApiError
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorResult
import app.result.SuccessResult
import app.network2.getErrorMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.DrameVioResponse
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.VIPRenewalRequestModel
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response.VIPRenewalResponseModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

class RetrofitPremiumService(
    private val context: Context,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val appPreferenceHelper: AppPreferenceHelper
) : PremiumService {

    /**
     * Built once per service instance, and every call goes through this generated proxy.
     */
    private val api = retrofit.create(PremiumRetrofitApi::class.java)

    override suspend fun fetchDrameVio(
        paymentReferral: String,
        paymentReferralModel: PaymentReferralModel?
    ): ApiResult<DrameVioResponse> {
        // Query values go into the URL as given, because the QueryMap below is marked encoded, so
        // Retrofit does not escape them.
        val params = HashMap<String, String>()
        params["source"] = paymentReferral
        params["abc"] = appPreferenceHelper.abcToken

        // toMutableMap makes a new map on each call, so the added headers do not change the
        // provider's map and do not carry over between calls.
        val headers = soaHeaderBundle.get().toMutableMap()
        // With a null model, all four headers are still sent, each with an empty value.
        headers["x-entpt"] = paymentReferralModel?.entryPoint ?: ""
        headers["x-evtloc"] = paymentReferralModel?.eventLoc ?: ""
        headers["x-evtref"] = paymentReferralModel?.eventReferrer ?: ""
        headers["x-evtlocbtn"] = paymentReferralModel?.eventLocButton ?: ""

        return try {
            val response = api.fetchMembershipDetails(
                memberlogin = appPreferenceHelper.getMemberLogin(),
                headers,
                queries = params
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                val bodyString = e.response()?.errorBody()?.string()
                // Without an error body only the generic message is reported
                if (bodyString.isNullOrBlank()) {
                    ErrorResult(error = ApiError(message = getErrorMessage(e)), code = e.code(), exception = e)
                } else {
                    val errorModel = Gson().fromJson<ApiErrorNetworkModelWrapper>(bodyString, object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type)
                    // If the JSON has no error object, the generic message is used, but the status
                    // code is still kept.
                    val apiError: ApiError = errorModel.error?.let { it.asApiError() }
                        ?: ApiError(message = getErrorMessage(e))
                    ErrorResult(error = apiError, code = e.code(), exception = e)
                }
            } catch (exp: Exception) {
                // Reached when reading or parsing the error body fails. This result has no status
                // code, only the message of the parsing exception.
                ErrorResult(error = ApiError(message = getErrorMessage(exp)), exception = exp)
            }
        } catch (e: Exception) {
            // Kotlin coroutine cancellation uses this exception type, so rethrowing it lets the
            // caller's cancellation complete instead of being reported as an error.
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
            ErrorResult(error = ApiError(message = getErrorMessage(e)), exception = e)
        }
    }

    interface PremiumRetrofitApi {
        /**
         * memberlogin goes into the path unescaped because encoded is true, so it must already be
         * URL-safe.
         */
        @GET("/api/pages/membership-details/{memberlogin}")
        suspend fun fetchMembershipDetails(
            @Path(value = "memberlogin", encoded = true)memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap(encoded = true)queries: Map<String, String>
        ): DrameVioResponse

        /**
         * submitVipRenewal sends its request body to this events endpoint.
         */
        @POST("/api/track/{memberlogin}/events")
        suspend fun trackEvents(
            @Path(value = "memberlogin", encoded = true)memberlogin: String,
            @Body requestBody: VIPRenewalRequestModel,
            @HeaderMap headerMap: Map<String, String>
        ): VIPRenewalResponseModel
    }

    override suspend fun submitVipRenewal(requestModel: VIPRenewalRequestModel): ApiResult<VIPRenewalResponseModel> {
        // This is the same per-call copy as above, and the two referral headers are always sent
        // empty.
        val headers = soaHeaderBundle.get().toMutableMap()
        headers["referral_url"] = ""
        headers["referral_page"] = ""

        return try {
            val response = api.trackEvents(
                memberlogin = appPreferenceHelper.getMemberLogin(),
                requestModel,
                headers
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            // Same decoding as in fetchDrameVio: the status code is kept, and the message comes
            // from the parsed error when one is present.
            try {
                val bodyString = e.response()?.errorBody()?.string()
                // Without an error body only the generic message is reported
                if (bodyString.isNullOrBlank()) {
                    ErrorResult(error = ApiError(message = getErrorMessage(e)), code = e.code(), exception = e)
                } else {
                    val errorModel = Gson().fromJson<ApiErrorNetworkModelWrapper>(bodyString, object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type)
                    val apiError: ApiError = errorModel.error?.let { it.asApiError() }
                        ?: ApiError(message = getErrorMessage(e))
                    ErrorResult(error = apiError, code = e.code(), exception = e)
                }
            } catch (exp: Exception) {
                ErrorResult(error = ApiError(message = getErrorMessage(exp)), exception = exp)
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
            ErrorResult(error = ApiError(message = getErrorMessage(e)), exception = e)
        }
    }
}
