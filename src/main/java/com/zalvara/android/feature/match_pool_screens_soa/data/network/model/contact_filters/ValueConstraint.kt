package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/** A range rule: the allowed [from, to] and the least gap between them (keys in no file, the plain ones). */
data class ValueConstraint(
    @SerializedName("range") val range: List<Int>? = null,
    @SerializedName("min_range") val minRange: Int? = null,
)
