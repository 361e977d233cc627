package com.zalvara.android.feature.match_pool_screens_soa.model

data class MPValue(
    val name: String,
    val display_value: String? = null,
    val parentMPValue: MPValue? = null,
)
