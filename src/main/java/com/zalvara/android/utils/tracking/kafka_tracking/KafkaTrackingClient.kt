/*
 * Posts a single Kafka tracking event to the backend through Retrofit. track wraps the payload in
 * GenericData and calls the member-specific endpoint with the access token as a header. It then
 * passes the resulting Call to NetworkHandler and returns the Resource that handle produces.
 */
package com.zalvara.android.utils.tracking.kafka_tracking

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

class KafkaTrackingClient(private val retrofit: Retrofit) {
    val apiClient: IApi = retrofit.create(IApi::class.java)

    interface IApi{
        @POST("/api/track/{memberlogin}/kafka-events")
        fun trackEvent(
            @Header("X-Access-Token") accessToken : String,
            @Path(value = "memberlogin", encoded = true) memberlogin:String,
            @Body requestBody: GenericData<KafkaTrackingPayload>
        ): Call<Any>
    }

    fun track(accessToken: String, memberlogin: String, payload: KafkaTrackingPayload): Resource<Any> {
        return NetworkHandler(
            apiClient.trackEvent(accessToken, memberlogin, GenericData(payload))
        ).handle()
    }
}
