/*
 * Fetches lightning-deal visibility data for a member from one REST endpoint through Retrofit and
 * wraps the outcome in an ApiResult. There are two entry points: a suspend one that looks up the
 * login itself, and a blocking one that takes the login and executes a Call. Both send headers
 * from a fresh SoaHeaders obtained from the provider on each request, and return GenericData.data
 * on success. On an HttpException they try to parse the error body as JSON, falling back to a
 * generic message. Any other exception becomes an ErrorResult without a status code, except
 * CancellationException, which is rethrown.
 */
package app.alleza

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.payments.data.api.model.TrackAlleZaVisibilityData
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import app.api.annotations.ApiEndpoint
import app.api.errors.asApiError
import app.member.profile.MemberRepository
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

class AlleZaVisibilityService(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) {

    /**
     * Built lazily on first fetch and shared by both methods, so the Retrofit proxy is only
     * created once something is requested.
     */
    private val api by lazy { retrofit.create(TrackingApi::class.java) }

    suspend fun fetchVisibilityAsync(): ApiResult<TrackAlleZaVisibilityData> {
        return try {
            // The login is read on every call; if this throws, the outer catch turns it into an
            // ErrorResult just like a network failure.
            val memberLogin = memberRepository.getMemberLogin()
            // Retrofit's suspend functions throw HttpException for non-2xx responses, which sends
            // control into the error-body parsing below.
            val response = api.fetchVisibilityData(memberLogin, soaHeaderBundle.get().toHeaders())
            SuccessResult(response.data)
        } catch (httpException: HttpException) {
            httpException.printStackTrace()
            try {
                // The error body can only be read once; a missing response or body gives null,
                // which takes the generic-message branch.
                val errorResponseString = httpException.response()?.errorBody()?.string()
                if (errorResponseString.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(httpException)),
                        httpStatusCode = httpException.code(),
                        exception = httpException
                    )
                } else {
                    // Malformed JSON throws here and lands in the inner catch, which drops the
                    // HTTP status code.
                    val errorWrapper: ApiErrorNetworkModelWrapper = Gson().fromJson(
                        errorResponseString,
                        SuspendErrorWrapperType().type
                    )
                    // A wrapper whose error field is absent, for example a body of {}, falls back
                    // to the generic message for the HttpException.
                    val errorNetworkModel = errorWrapper.error?.asApiError()
                        ?: ApiError(message = ErrorMessages.messageFor(httpException))

                    ErrorResult(
                        error = errorNetworkModel,
                        httpStatusCode = httpException.code(),
                        exception = httpException
                    )
                }
            } catch (ex: Exception) {
                // Reached when reading or parsing the error body fails; the message comes from
                // that failure, not from the HTTP error.
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(ex)),
                    exception = ex
                )
            }
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // API error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                error = ApiError(message = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }


    /**
     * Blocking counterpart that runs the request synchronously on the calling thread until the
     * response arrives.
     */
    fun fetchVisibility(memberLogin: String): ApiResult<TrackAlleZaVisibilityData> {
        return try {
            val rawResponse = api.fetchVisibilityCall(
                memberLogin, soaHeaderBundle.get().toHeaders()
            ).execute()
            // Turns a non-2xx response into an HttpException so it goes through the same
            // error-body handling as the suspend path.
            if (!rawResponse.isSuccessful) throw HttpException(rawResponse)
            // A successful response with no body makes this throw, which the generic catch turns
            // into an ErrorResult.
            val response = rawResponse.body()!!
            SuccessResult(response.data)
        } catch (httpException: HttpException) {
            httpException.printStackTrace()
            try {
                val errorResponseString = httpException.response()?.errorBody()?.string()
                if (errorResponseString.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(httpException)),
                        httpStatusCode = httpException.code(),
                        exception = httpException
                    )
                } else {
                    val errorWrapper: ApiErrorNetworkModelWrapper = Gson().fromJson(
                        errorResponseString,
                        ErrorWrapperType().type
                    )
                    val errorNetworkModel = errorWrapper.error?.asApiError()
                        ?: ApiError(message = ErrorMessages.messageFor(httpException))

                    ErrorResult(
                        error = errorNetworkModel,
                        httpStatusCode = httpException.code(),
                        exception = httpException
                    )
                }
            } catch (ex: Exception) {
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(ex)),
                    exception = ex
                )
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                error = ApiError(message = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }

    /**
     * Subclassing TypeToken captures ApiErrorNetworkModelWrapper as a runtime Type for Gson; the
     * suspend path uses it.
     */
    class SuspendErrorWrapperType : TypeToken<ApiErrorNetworkModelWrapper>()

    /**
     * Same captured type as above, used by the blocking path.
     */
    class ErrorWrapperType : TypeToken<ApiErrorNetworkModelWrapper>()

    /**
     * Both methods call the same GET path; encoded = true means Retrofit inserts the login into
     * the path without URL-encoding it.
     */
    interface TrackingApi {
        @ApiEndpoint
        @GET("api/pages/track-lightning-deal-visibility/{member_login}")
        suspend fun fetchVisibilityData(
            @Path(value = "member_login", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): GenericData<TrackAlleZaVisibilityData>

        /**
         * JvmSuppressWildcards keeps the header map's Java signature free of wildcard types, which
         * Retrofit reads by reflection.
         */
        @ApiEndpoint
        @GET("api/pages/track-lightning-deal-visibility/{member_login}")
        @JvmSuppressWildcards
        fun fetchVisibilityCall(
            @Path(value = "member_login", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): Call<GenericData<TrackAlleZaVisibilityData>>
    }
}
