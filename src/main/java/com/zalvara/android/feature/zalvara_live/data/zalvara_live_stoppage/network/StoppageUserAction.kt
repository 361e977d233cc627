/*
 * Request payload for a stoppage action, which Gson serializes under the names type, action and
 * event_id.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network

import com.google.gson.annotations.SerializedName

data class StoppageUserAction(
    @SerializedName("type") val type: String,
    @SerializedName("action") val action: String,
    @SerializedName("event_id") val eventId: String,
)
