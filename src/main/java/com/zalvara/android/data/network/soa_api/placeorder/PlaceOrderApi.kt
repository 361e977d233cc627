/*
 * Wraps a Retrofit client for three payment endpoints: placing an order, sending a gateway
 * response and tracking a transaction ID. The client is built from the injector's Retrofit
 * instance when the object is constructed. Each public method passes its access token and map
 * straight to the matching interface method and returns a Call that has not run yet, so the caller
 * picks synchronous or asynchronous execution. The companion holds key names for building the body
 * maps.
 */
package com.zalvara.android.data.network.soa_api.placeorder

import app.di5.InjectorHolder
import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.tracking.TrackTransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class PlaceOrderApi {

    /**
     * Built once per instance when it is constructed, so InjectorHolder.injector must be ready
     * before any PlaceOrderApi is created.
     */
    private val api: IPlaceOrdersApi = InjectorHolder.injector.getRetrofit().create(IPlaceOrdersApi::class.java)


    companion object {
        var CONTENT_TYPE = "Content-Type"

        //Start body params
        var CART_ID = "cart_id"
        var MOP_ID = "mopid"

        var MODE = "mode"
        var OS = "os"
        var PLATFORM = "platform"
        var APPVER = "appver"
        var PROFILE_BOOSTER = "profile_booster"
        var ZALVARA_CARE = "zalvara_care"
        var ERROR_URL = "error_url"
        var VPA = "vpa"
        var FLOW = "flow"
        var VENDOR_SDK_VERSION = "vendor_sdk_version"

        var EMI_BANK = "emi_bank"
        var EMI_TENURE = "emi_tenure"
        var EMI_INTEREST_RATE = "emi_interest_rate"

        var WALLET_NAME = "wallet_name"

    }


    fun loadPlaceorderApi(accessToken: String, options: Map<String, Any>): Call<PaymentResponse> {
        // The x-flavour header is always the fixed string shown, whatever the caller passes, and
        // the options map is sent as the request body.
        return api.loadPlaceorderApi(accessToken, "com.example.android", options)
    }


    fun loadVerifyPaytmOrderApi(accessToken: String, options: Map<String, String>): Call<PaymentStatusUpdate> {
        return api.verifyPaytmOrder(accessToken, options)
    }

    /**
     * memberLogin becomes a path segment, while options go in the POST body.
     */
    fun trackTransactionApi(accessToken: String, memberLogin: String, options: Map<String, String>): Call<TrackTransactionResponse> {
        return api.trackTransactionIDApi(accessToken, memberLogin, options)
    }

   interface IPlaceOrdersApi {
        @POST("api/pages/placeorder")
        fun loadPlaceorderApi(@Header("X-Access-Token") auth: String,
                              @Header("x-flavour") appId: String,
                              @Body options: Map<String, Any>): Call<PaymentResponse>


        @POST("api/payment/track_transaction_id/{memberlogin}")
        fun trackTransactionIDApi(@Header("X-Access-Token") auth: String,
                                  @Path(value = "memberlogin", encoded = true) memberlogin: String,
                                  @Body options: Map<String, String>): Call<TrackTransactionResponse>


        /**
         * Sent as PUT, not POST, with only the token header and the options map as the body.
         */
        @PUT("api/pages/gateway-response")
        fun verifyPaytmOrder(@Header("X-Access-Token") auth: String,
                                   @Body options: Map<String, String>): Call<PaymentStatusUpdate>

    }


}
