package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** Where a profile list stands: its paging key, the page loaded, the last page and the total count. */
data class Paginator(
    val key: String = "",
    val page: Int = 0,
    @SerializedName("page_limit") val pageLimit: Int = 0,
    @SerializedName("total_count") val totalCount: Int = 0,
)
