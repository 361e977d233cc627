/*
 * Sends an SMS submission for a member through a Retrofit-built client that is created on first
 * use. sendSms asks the header provider for a map on every call, posts the body to the member's
 * submit path, and lets NetworkHandler turn the call into a Resource. SendSmsBody is the JSON
 * request body.
 */
package com.zalvara.android.data.network.soa_api.sms

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class SendSMSAPI(val retrofit: Retrofit, val soaBundle: Provider<Map<String, String>>) {


    interface ISendSmsAPI {

        /**
         * With encoded set to true, Retrofit puts memberlogin into the path as given, without
         * URL-encoding it.
         */
        @POST("/api/sms/{memberlogin}/submit")
        fun sendSms(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body rawReqModel: SendSmsBody,
        ): Call<Void>
    }

    private val api: ISendSmsAPI by lazy {
        retrofit.create(ISendSmsAPI::class.java)
    }


    internal fun sendSms(
        memberId: String,
        model: SendSmsBody
    ): Resource<Void> {

        val call = api.sendSms(
            memberId,
            soaBundle.get(),
            model
        )
        return NetworkHandler(call).handle()
    }

    data class SendSmsBody(
        val message:String,
        @SerializedName("profileid") val profileId: String,
        val metadata: MetaData,
        val se: String
    ){
        override fun toString(): String {
            // A new Gson builds the JSON form on each call.
            return Gson().toJson(this)
        }
    }
}
