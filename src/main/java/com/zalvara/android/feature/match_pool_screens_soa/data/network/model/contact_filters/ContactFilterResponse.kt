package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/** The contact filter answer: one entry a profile id asked (`data`), each with its `contact_filter` (keys in no file). */
data class ContactFilterResponse(@SerializedName("data") val data: List<Entry>? = null) {
    data class Entry(@SerializedName("contact_filter") val contactFilter: ContactFilter)
}
