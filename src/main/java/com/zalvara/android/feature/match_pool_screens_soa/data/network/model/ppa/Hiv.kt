/*
 * Reads only the display_mode string from JSON, which defaults to empty.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Hiv(

    @SerializedName("display_mode")
    val displayMode: String = ""
)
