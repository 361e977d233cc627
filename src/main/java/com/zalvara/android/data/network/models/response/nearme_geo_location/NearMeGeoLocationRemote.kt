package com.zalvara.android.data.network.models.response.nearme_geo_location

import com.google.gson.annotations.SerializedName

/**
 * The config answer's "nearme_geo_location" block: whether a place may be typed in by hand, and
 * after how many characters the place lookup starts.
 */
data class NearMeGeoLocationRemote(
    @SerializedName("manual")
    val manual: Manual?
) {
    data class Manual(
        @SerializedName("enable")
        val enable: Boolean?,
        @SerializedName("chars")
        val chars: Int?
    )
}
