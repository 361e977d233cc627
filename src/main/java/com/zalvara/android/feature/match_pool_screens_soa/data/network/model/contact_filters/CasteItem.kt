package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue

/** A saved caste with its religion. */
data class CasteItem(
    @SerializedName("caste") val caste: String = "",
    @SerializedName("religion") val religion: String = "",
) {
    companion object {
        /** The option value of a saved caste: the caste, under its religion as parent. */
        fun toCFValue(item: CasteItem): MPValue = MPValue(name = item.caste, parentMPValue = MPValue(name = item.religion))
    }
}
