/*
 * Loads one page of meet-event invitations for the logged-in member through Retrofit and turns it
 * into a FenteRioEventsDataHolder wrapped in an ApiResult. Both public operations send the same
 * request: the member login as the path segment, headers taken from the provider, a query map of
 * list type, page and page size, and fixed fieldset and sl values. A successful body is mapped
 * with toEventListing using the requested event type. An HttpException is sent to httpErrorResult,
 * which reads the server's error body, while other failures become an ErrorResult without a status
 * code.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network

import app.api.errors.asApiError
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioEventListingNetworkModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import javax.inject.Provider
import fenterio.event.mapper.toEventListing
import fenterio.event.FenteRioEventsDataHolder
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Hits the *meetevent* endpoint:
 * `GET /api/meetevent/{memberlogin}?type=meet_event_invitation_list`
 *
 * Each public operation maps to a single backend call.
 */
class EventListingNetworkDataSource(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val appPreferenceHelper: AppPreferenceHelper,
) : EventListingApi {

    /**
     * Retrofit builds the service proxy once, when this data source is constructed, and both
     * operations share it.
     */
    private val eventListingService: EventListingRetrofitService =
        retrofit.create(EventListingRetrofitService::class.java)

    /**
     * Calls the backend for page 1 with the given [pageLimit] as `limit_per_page`.
     */
    override suspend fun loadEventsByType(
        eventType: String,
        pageLimit: String,
    ): ApiResult<FenteRioEventsDataHolder> {
        return try {
            // The login is read on every call, so the next request uses whatever value is stored
            // at that moment; the path declares encoded = true, so Retrofit inserts it without
            // URL-encoding.
            val memberlogin = appPreferenceHelper.getMemberLogin()
            // The Provider is queried per request rather than once at construction, so each call
            // gets the headers current at that time.
            val soaHeaders = soaHeaderBundle.get()
            // The page is always "1" here, so pageLimit "20" produces page=1 and limit_per_page=20
            // in the query map.
            val queryParams: Map<String, String> = mapOf(
                "list_type" to eventType,
                "page" to "1",
                "limit_per_page" to pageLimit,
            )
            // These query-map entries are added after the type=meet_event_invitation_list query
            // that is already fixed in the endpoint path.
            val networkModel = eventListingService.fetchMeetEventInvitationList(
                memberlogin = memberlogin,
                headerMap = soaHeaders,
                queryMap = queryParams,
                fieldSet = "call_log_count",
                sl = "v1",
            )
            // The mapper receives the requested event type along with the network model.
            val domainModel = networkModel.toEventListing(eventType)
            SuccessResult(domainModel)
        } catch (e: HttpException) {
            httpErrorResult(e, ErrorWrapperTypeTokenForList().type)
        } catch (e: Exception) {
            // CancellationException is a subclass of Exception, so it is rethrown here to keep
            // coroutine cancellation propagating instead of turning it into an ErrorResult.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                error = ApiError(messageShortcode = ErrorMessages.messageFor(e)),
                exception = e,
            )
        }
    }

    /**
     * Fetches a specific [page] with `limit_per_page = 10`.
     */
    override suspend fun loadEventsByPage(
        eventType: String,
        page: Int,
    ): ApiResult<FenteRioEventsDataHolder> {
        return try {
            val memberlogin = appPreferenceHelper.getMemberLogin()
            val soaHeaders = soaHeaderBundle.get()
            // The page number is not range-checked, so page 3 becomes page=3 with
            // limit_per_page=10.
            val queryParams: Map<String, String> = mapOf(
                "list_type" to eventType,
                "page" to page.toString(),
                "limit_per_page" to "10",
            )
            val networkModel = eventListingService.fetchMeetEventInvitationList(
                memberlogin = memberlogin,
                headerMap = soaHeaders,
                queryMap = queryParams,
                fieldSet = "call_log_count",
                sl = "v1",
            )
            val domainModel = networkModel.toEventListing(eventType)
            SuccessResult(domainModel)
        } catch (e: HttpException) {
            httpErrorResult(e, ErrorWrapperTypeTokenForPage().type)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                error = ApiError(messageShortcode = ErrorMessages.messageFor(e)),
                exception = e,
            )
        }
    }

    // -------------------------------------------------------------------------
    // Private helpers
    // -------------------------------------------------------------------------

    private fun httpErrorResult(
        e: HttpException,
        wrapperType: Type,
    ): ApiResult<FenteRioEventsDataHolder> {
        e.printStackTrace()
        return try {
            // errorBody().string() reads the body stream; a missing response or body yields null,
            // which takes the generic-message branch.
            val raw = e.response()?.errorBody()?.string()
            val error = if (raw.isNullOrBlank()) {
                ApiError(messageShortcode = ErrorMessages.messageFor(e))
            } else {
                val wrapper: ApiErrorNetworkModelWrapper =
                    Gson().fromJson(raw, wrapperType)
                // If the body parses but has no error object, the message falls back to one
                // derived from the HttpException.
                wrapper.error?.asApiError()
                    ?: ApiError(messageShortcode = ErrorMessages.messageFor(e))
            }
            // Only this path carries the HTTP status code in the ErrorResult.
            ErrorResult(
                error = error,
                code = e.code(),
                exception = e,
            )
        } catch (parseError: Exception) {
            // If reading or parsing the error body throws, the result reports that failure instead
            // of the HttpException and carries no status code.
            ErrorResult(
                error = ApiError(messageShortcode = ErrorMessages.messageFor(parseError)),
                exception = parseError,
            )
        }
    }

    // -------------------------------------------------------------------------
    // Retrofit service
    // -------------------------------------------------------------------------

    private interface EventListingRetrofitService {
        @GET("/api/meetevent/{memberlogin}?type=meet_event_invitation_list")
        suspend fun fetchMeetEventInvitationList(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap queryMap: Map<String, String>,
            @Query("fieldset") fieldSet: String?,
            @Query("sl") sl: String?,
        ): FenteRioEventListingNetworkModel
    }

    /**
     * This anonymous TypeToken subclass captures ApiErrorNetworkModelWrapper as a Type for Gson to
     * deserialize the error body.
     */
    private class ErrorWrapperTypeTokenForList :
        TypeToken<ApiErrorNetworkModelWrapper>()

    private class ErrorWrapperTypeTokenForPage :
        TypeToken<ApiErrorNetworkModelWrapper>()
}
