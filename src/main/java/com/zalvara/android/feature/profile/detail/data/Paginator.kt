package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** Where a profile list stands: its paging key, the page loaded, page size and total count. */
data class Paginator(
    val key: String? = null,
    val page: Int = 0,
    @SerializedName("limit_per_page") val limitPerPage: Int = 0,
    @SerializedName("total_count") val totalCount: Int = 0,
)
