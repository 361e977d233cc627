/*
 * Response payload for a stoppage action, mapping the JSON status flag to a Boolean.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network

import com.google.gson.annotations.SerializedName

data class CalteBexResponse(
    @SerializedName("status") val status: Boolean
)
