/*
 * Loads an event's onboarding participant list from a Retrofit service, one page at a time, and
 * returns every outcome as an ApiResult instead of throwing. Both public methods send the provided
 * headers and a query made of the member login, event id, page number and a fixed page size of 10.
 * getParticipants is the same request pinned to page 1. HTTP failures are turned into errors from
 * the JSON error body when possible, and other exceptions become generic errors, except
 * cancellation, which is rethrown.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_onboarding_matches.repository.network

import app.api.errors.asApiError
import app.onboarding.LiveOnboardingMatches
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

class OnboardingMatchesRepositoryImpl(
  private val appPreferenceHelper: AppPreferenceHelper,
  retrofit: Retrofit,
  private val soaHeaderBundle: Provider<Map<String, String>>
) : OnboardingMatchesRepository {

  private val service = retrofit.create(OnboardingMatchesService::class.java)

  override suspend fun getParticipants(eventId: String): ApiResult<LiveOnboardingMatches> {
    return try {
      // The provider is read on every request, so the headers sent are the ones it supplies at
      // call time.
      val headers = soaHeaderBundle.get()
      val query = mapOf(
        "memberlogin" to appPreferenceHelper.getMemberLogin(),
        "event_id" to eventId,
        // 1st page
        "page" to "1",
        "limit_per_page" to "10"
      )
      // decorator_name is not passed, so the service's default search decorator is always sent.
      val result = service.fetch(headerMap = headers, queryMap = query)
      SuccessResult(result)
    } catch (e: HttpException) {
      e.printStackTrace()
      try {
        // This is null when there is no response or error body, and it is then handled like a
        // blank body.
        val error = e.response()?.errorBody()?.string()
        if (error.isNullOrBlank()) {
          ErrorResult(
            error = ApiError(message = ErrorMessages.messageFor(e)),
            code = e.code(),
            throwable = e
          )
        } else {
          val wrapper =
            Gson().fromJson<ApiErrorNetworkModelWrapper>(
              error,
              object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
            )
          // A body that parses but has no error field falls back to the generic message, and the
          // HTTP code is still kept.
          ErrorResult(error = wrapper.error?.asApiError() ?: ApiError(message = ErrorMessages.messageFor(e)), code = e.code(), throwable = e)
        }
      } catch (parseError: Exception) {
        // When the body is not valid JSON, the message comes from the parse exception and no HTTP
        // code is attached.
        ErrorResult(error = ApiError(message = ErrorMessages.messageFor(parseError)), throwable = parseError)
      }
    } catch (e: Exception) {
      // Cancellation is rethrown so a cancelled coroutine stops instead of reporting a failed
      // load.
      if (e is CancellationException) throw e
      e.printStackTrace()
      ErrorResult(error = ApiError(message = ErrorMessages.messageFor(e)), throwable = e)
    }
  }

  override suspend fun getParticipantsPage(eventId: String, page: Int): ApiResult<LiveOnboardingMatches> {
    return try {
      val headers = soaHeaderBundle.get()
      val query = mapOf(
        "memberlogin" to appPreferenceHelper.getMemberLogin(),
        "event_id" to eventId,
        "page" to page.toString(),
        "limit_per_page" to "10"
      )
      val result = service.fetch(headerMap = headers, queryMap = query)
      SuccessResult(result)
    } catch (e: HttpException) {
      e.printStackTrace()
      try {
        val error = e.response()?.errorBody()?.string()
        if (error.isNullOrBlank()) {
          ErrorResult(
            error = ApiError(message = ErrorMessages.messageFor(e)),
            code = e.code(),
            throwable = e
          )
        } else {
          val wrapper =
            Gson().fromJson<ApiErrorNetworkModelWrapper>(
              error,
              object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
            )
          ErrorResult(error = wrapper.error?.asApiError() ?: ApiError(message = ErrorMessages.messageFor(e)), code = e.code(), throwable = e)
        }
      } catch (parseError: Exception) {
        ErrorResult(error = ApiError(message = ErrorMessages.messageFor(parseError)), throwable = parseError)
      }
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      e.printStackTrace()
      ErrorResult(error = ApiError(message = ErrorMessages.messageFor(e)), throwable = e)
    }
  }

  private interface OnboardingMatchesService {
    @GET("v1/meet-event/onboarding-participant-list")
    suspend fun fetch(
      @HeaderMap headerMap: Map<String, String>,
      @QueryMap queryMap: Map<String, String>,
      @Query("decorator_name") decoratorName: String = DECORATOR.SEARCH.serverName,
    ): LiveOnboardingMatches
  }
}
