/*
 * Posts tracking events to a member's events endpoint with a Retrofit proxy built lazily from
 * BaseAPI's loggable client. Both trackEvent overloads run the request synchronously with
 * execute(), so they block the calling thread. A blank memberlogin is rejected before any request
 * is made. Failures become null, either returned or passed to the callback, and track wraps the
 * returning overload, with no headers, into a Resource.
 */
package com.zalvara.android.data.network.soa_api.tracking

import app.analytics.events.TrackEventUseCaseImpl
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class RetrofitApiHelperImpl : IApiHelper, TrackingApi {
    interface TrackApi {
        @POST("/api/track/{memberlogin}/events")
        fun trackEvent(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body rawReqModel: EventBody,
        ): Call<ResponseData>
    }

    val trackApi: TrackApi by lazy {
        BaseAPI.getInstance().loggableClient.create(TrackApi::class.java)
    }

    override fun trackEvent(
        headerMap: Map<String, String>,
        memberlogin: String,
        rawReqModel: EventBody
    ): ResponseData? {

        try {
            // The thrown exception is caught below, so a blank login yields null without a network
            // call.
            if(memberlogin.isBlank()){
                throw Exception("memberlogin is empty")
            }

            val response = trackApi.trackEvent(headerMap, memberlogin,rawReqModel).execute()
            if (response.isSuccessful) {
                return response.body()
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
        // Reached on a non-2xx status, a blank login, or any exception such as an IO failure.
        return null
    }

    override fun trackEvent(
        headerMap: Map<String, String>,
        memberlogin: String,
        rawReqModel: EventBody,
        callback: TrackEventUseCaseImpl.ApiResponseCallback?
    ){

        try {
            if(memberlogin.isBlank()){
                throw Exception("memberlogin is empty")
            }

            val response = trackApi.trackEvent(headerMap, memberlogin,rawReqModel).execute()
            if (response.isSuccessful) {
                callback?.onApiResponse(response.body())
            }else{
                callback?.onApiResponse(null)
            }
        } catch (e:Exception) {
            // HTTP failures and exceptions both give the callback null. Unlike the first overload,
            // no stack trace is printed.
            callback?.onApiResponse(null)
        }
    }

    /** The track API's answer for the body: success with the parsed response, else an error. */
    override suspend fun track(memberlogin: String, body: EventBody): Resource<ResponseData> =
        trackEvent(emptyMap(), memberlogin, body)?.let { Resource.success(it) } ?: Resource.error("track failed")
}
