/*
 * Gson model pairing JSON "from" and "to" integers, each defaulting to zero.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class NewValue(

    @SerializedName("to")
    val to: Int = 0,

    @SerializedName("from")
    val from: Int = 0
)
