package com.zalvara.android.data.network.models

/**
 * A stop page as an on-deck campaign's payload gives it: which stoppage it is and, for the web
 * ones, the page it opens (the resolvers append the member's query to landing_url).
 */
data class StopPageData(
    val specialpromoname: String? = null,
    var landing_url: String? = null,
)
