package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * One entry of the astro API's answer ({"data":[...]}): the member's astro details and their privacy.
 * The JSON names are the field names that the astro mapper reads (no file gives the wire names).
 */
data class AstroData(
    @SerializedName("details") val details: Details,
    @SerializedName("privacy") val privacy: PrivacyDetail?,
) {
    data class Details(
        @SerializedName("manglik") val manglik: String,
        @SerializedName("country_of_birth") val country_of_birth: String,
        @SerializedName("city_of_birth") val city_of_birth: String,
        @SerializedName("time_of_birth") val time_of_birth: String,
    )
}
