/*
 * Gson response model whose JSON "data" field maps to one integer.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class PPAUpdateResponseUpdateResponse(
    @SerializedName("data")
    val data: Int
)
