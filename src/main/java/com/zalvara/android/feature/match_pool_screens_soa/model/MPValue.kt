package com.zalvara.android.feature.match_pool_screens_soa.model

import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.CasteItem

data class MPValue(
    val name: String,
    val display_value: String? = null,
    val parentMPValue: MPValue? = null,
    val id: String? = null,
) {
    companion object {
        /** A caste option value back as the saved caste (CasteItem.toCFValue's inverse). */
        fun toCasteItem(value: MPValue): CasteItem = CasteItem(caste = value.name, religion = value.parentMPValue?.name ?: "")
    }
}
