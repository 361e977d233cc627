package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/** A saved caste with its religion. */
data class CasteItem(
    @SerializedName("caste") val caste: String = "",
    @SerializedName("religion") val religion: String = "",
)
