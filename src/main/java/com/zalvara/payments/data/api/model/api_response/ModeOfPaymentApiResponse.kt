/*
 * Gson builds one of these for each entry of the cart's mode_of_payment list. category and mode
 * are matched against the constant names of the Category and Mode enums. The fields typed nullable
 * may be missing from an entry: Juspay's flag, auto-renewal details, the VPA list, mandate handles
 * and Paytm cashback offers.
 */
package com.zalvara.payments.data.api.model.api_response

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.FenvoVoDetails

/** One mode of payment of the cart page, as the server sends it (keys: the plain snake_case names). */
data class ModeOfPaymentApiResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("category") val category: Category,
    @SerializedName("mode") val mode: Mode,
    @SerializedName("checkout_id") val checkoutId: String?,
    @SerializedName("special_message") val specialMessage: String?,
    @SerializedName("checkout_payment") val checkoutPayment: Boolean,
    @SerializedName("juspay_payment") val juspayPayment: Boolean?,
    @SerializedName("auto_renewal_details") val autoRenewalDetails: FenvoVoDetails?,
    @SerializedName("supported_mandate_vpa_handles") val supportedMandateVpaHandles: List<String>?,
    @SerializedName("vpa_list") val vpaList: List<String>?,
    @SerializedName("paytm_cashback_offers") val paytmCashbackOffers: PaytmCashbackOffers?,
) {
    /**
     * Paytm's cashback offer texts keyed by string; both this wrapper and its details map may be
     * null.
     */
    data class PaytmCashbackOffers(@SerializedName("details") val details: Map<String, String>?)
}
