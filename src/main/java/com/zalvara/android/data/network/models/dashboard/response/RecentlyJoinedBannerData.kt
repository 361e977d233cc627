/*
 * Banner text plus a nullable dismiss flag, keyed by property names.
 */
package com.zalvara.android.data.network.models.dashboard.response

data class RecentlyJoinedBannerData(
    val pitch_text: String,
    val description: String,
    val dismiss_banner: Boolean?
)
