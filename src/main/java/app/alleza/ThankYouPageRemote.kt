/*
 * Fetches the thank-you page data for an order of the current member and turns the outcome into an
 * ApiResult. fetchThankYouPage reads the member login and passes it with the order id and headers
 * from the provider to a lazily created Retrofit interface. On success, the returned data is
 * wrapped in SuccessResult. An HTTP failure becomes an ErrorResult, built from the Gson-parsed
 * error body or a message derived from the exception. Any other exception, except cancellation,
 * also becomes an ErrorResult.
 */
package app.alleza

import app.api.errors.asApiError
import app.member.profile.MemberRepository
import com.google.gson.reflect.TypeToken
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.payments.data.api.model.ThankYouPageData
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import javax.inject.Provider
import marker.RuntimeMarker
import retrofit2.Retrofit

class ThankYouPageRemote(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) : ThankYouPageContract {


    /**
     * The path starts with a slash, so Retrofit resolves it from the host root of the base URL and
     * drops any base path. The static headers declare JSON content and UTF-8.
     */
    interface ThankYouPageApi {
        @RuntimeMarker
        @retrofit2.http.Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @retrofit2.http.GET("/api/pages/thank-you/{member_login}")
        suspend fun fetchThankYouPage(
            @retrofit2.http.Path(encoded = true, value = "member_login") memberLogin: String,
            @retrofit2.http.HeaderMap headers: Map<String, String>,
            @retrofit2.http.QueryMap(encoded = true) queryMap: Map<String, String>?
        ): GenericData<ThankYouPageData>
    }

    /**
     * The interface proxy is created on the first fetch, not at construction.
     */
    private val api: ThankYouPageApi by lazy { retrofit.create(ThankYouPageApi::class.java) }

    class ApiErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()

    override suspend fun fetchThankYouPage(
        orderId: String
    ): app.result.ApiResult<ThankYouPageData> {
        return try {
            val id = memberRepository.getMemberLogin()
            // Despite its name, this map is sent as the encoded query map, so orderId goes into
            // the URL unescaped, for example ?order_id=123.
            val body = mapOf("order_id" to orderId)
            val dto = api.fetchThankYouPage(id, soaHeaderBundle.get().toHeaders(), body)
            app.result.SuccessResult(dto.data)
        } catch (http: retrofit2.HttpException) {
            http.printStackTrace()
            try {
                // Reading the error body consumes it; any failure here is handled by the inner
                // catch.
                val raw = http.response()?.errorBody()?.string()
                if (raw.isNullOrBlank()) {
                    app.result.ErrorResult(
                        error = app.result.ApiError(messageShortcode = app.result.ErrorMessages.messageFor(http)),
                        code = http.code(),
                        exception = http
                    )
                } else {
                    // The parsed result is cast to the wrapper type, and a failed parse or cast
                    // throws into the inner catch, which returns an ErrorResult without a status
                    // code.
                    val apiError = com.google.gson.Gson().fromJson(
                        raw, ApiErrorTypeToken().type
                    ) as com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
                    app.result.ErrorResult(
                        error = apiError.error?.asApiError()
                            ?: app.result.ApiError(messageShortcode = app.result.ErrorMessages.messageFor(http)),
                        code = http.code(),
                        exception = http
                    )
                }
            } catch (e: Exception) {
                app.result.ErrorResult(
                    error = app.result.ApiError(messageShortcode = app.result.ErrorMessages.messageFor(e)),
                    exception = e
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine is cancelled instead of receiving
            // an ErrorResult.
            if (e is kotlinx.coroutines.CancellationException) throw e
            e.printStackTrace()
            app.result.ErrorResult(
                error = app.result.ApiError(messageShortcode = app.result.ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }
}
