/*
 * Fetches event detail page content from the meetevent endpoint through a Retrofit interface and
 * reports every outcome as an ApiResult. Each call reads the member login and the current SOA
 * headers, then uses the two experiment buckets to decide whether to send the fieldset query
 * before issuing the GET. HTTP errors are mapped from their JSON body with Gson. Other exceptions
 * get a generic message, and cancellation is rethrown.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network

import app.result.ApiResult
import app.result.ApiError
import app.result.ErrorResult
import app.result.SuccessResult
import app.result.ErrorMessages
import app.api.errors.asApiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

class FenteRioEventDetailPageNetworkSource(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val fenteRioPassesRefundExperiment: ExperimentBucket,
    private val fenteRioParentExperiment: ExperimentBucket
) : FenteRioEventDetailPageDataSource {

    private val api: FenteRioEventDetailPageApi = retrofit.create(FenteRioEventDetailPageApi::class.java)

    /**
     * The HttpException handler must come before the general Exception handler, or HTTP failures
     * would lose their status code and server error. On success the whole GenericData envelope is
     * returned.
     */
    override suspend fun fetchDetailPageContent(): ApiResult<GenericData<FenteRioDetailPageContentResponse>> {
        return try {
            val memberLogin = appPreferenceHelper.getMemberLogin()
            val headers = soaHeaderBundle.get()
            // The FAQ / customer support section is only requested when both experiments are in bucket B
            val fieldSet =
                FAQ_CUSTOMER_SUPPORT_FIELD_SET.takeIf {
                    fenteRioPassesRefundExperiment == ExperimentBucket.B &&
                            fenteRioParentExperiment == ExperimentBucket.B
                }
            // When fieldSet is null, Retrofit leaves out the fieldset query. Otherwise it is
            // appended after the type=meet_content query already in the path.
            val data = api.getMeetEventContent(
                memberLogin = memberLogin,
                headerMap = headers,
                fieldSet = fieldSet
            )
            SuccessResult(data)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // The error body is read once here. A missing body gives null, and a failed read
                // falls through to the parseException handler.
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e
                    )
                } else {
                    // The TypeToken gives Gson the wrapper type. A body such as {} parses with
                    // error null, so the generic fallback below is used.
                    val error = Gson()
                        .fromJson<ApiErrorNetworkModelWrapper>(errorBody, EventDetailPageErrorWrapperType().type)
                        .error
                    val apiError = error?.asApiError() ?: ApiError(message = ErrorMessages.messageFor(e))
                    ErrorResult(error = apiError, code = e.code(), exception = e)
                }
            } catch (parseException: Exception) {
                // Malformed JSON or a failed body read ends up here, so this result carries no
                // HTTP code.
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(parseException)),
                    exception = parseException
                )
            }
        } catch (e: Exception) {
            // On the JVM, coroutine cancellation uses this class, so rethrowing it lets
            // cancellation propagate instead of turning into an error result.
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
            ErrorResult(error = ApiError(message = ErrorMessages.messageFor(e)), exception = e)
        }
    }

    private interface FenteRioEventDetailPageApi {
        /**
         * encoded = true inserts memberLogin into the path without URL-encoding it.
         */
        @GET("/api/meetevent/{memberlogin}?type=meet_content")
        suspend fun getMeetEventContent(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Query("fieldset") fieldSet: String?
        ): GenericData<FenteRioDetailPageContentResponse>
    }

    private class EventDetailPageErrorWrapperType : TypeToken<ApiErrorNetworkModelWrapper>()

    private companion object {
        const val FAQ_CUSTOMER_SUPPORT_FIELD_SET = "faq_customer_support"
    }
}
