/*
 * Wraps the JSON object under the key district, which Gson reads as a DistrictFq.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Fq(

    @SerializedName("district")
    val district: DistrictFq
)
