/*
 * Wraps the new_matches payload, which is null when absent.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

data class MessageText(
    @SerializedName("new_matches")
    val recentlyJoinedBannerData: RecentlyJoinedBannerData?
)
