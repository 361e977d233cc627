package com.zalvara.android.data.network.models.prompt

import com.google.gson.annotations.SerializedName

/** The member's discount prompt (/api/prompt/{memberlogin}/discount): its offer code and offers. */
data class PromptResponse(@SerializedName("data") val data: PromptData?) {

    data class PromptData(
        @SerializedName("offer_code") val offerCode: String?,
        @SerializedName("offer_details") val offerDetails: List<OfferDetail>?
    )

    /** One offer: its type and its value (a number, as text). */
    data class OfferDetail(
        @SerializedName("type") val type: String?,
        @SerializedName("value") val value: String?
    )
}
