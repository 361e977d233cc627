/*
 * Maps one batch answer whose top-level keys each hold one count, wrapped under "search" or
 * "data", or in Invitations. For example, {"preferred":{"search":{"count":5}}} gives
 * preferred?.search?.count == 5. Any key missing from the answer leaves its property null.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model

import com.google.gson.annotations.SerializedName

/** The batch count answer, under the names the batch asked with (CountResponseModel's). */
data class CountResponseModelV2(
    @SerializedName("broader_unviewed") val broaderUnviewed: Search?,
    @SerializedName("broader_viewed") val broaderViewed: Search?,
    @SerializedName("discovery_newly_joined_unviewed") val discoveryNewlyJoinedUnviewed: Search?,
    @SerializedName("discovery_recent_visitors_unviewed") val discoveryRecentVisitorsUnviewed: Search?,
    @SerializedName("invitations") val invitations: Invitations?,
    @SerializedName("near_me") val nearMe: Search?,
    @SerializedName("preferred") val preferred: Search?,
    @SerializedName("recently_joined") val recentlyJoined: Search?,
    @SerializedName("shortlist") val shortlist: Search?,
    @SerializedName("recently_viewed") val recentlyViewed: Search?,
    @SerializedName("blocked_members") val blocked: Data?,
    @SerializedName("ignored_members") val ignored: Data?,
    @SerializedName("discovery_premium_unviewed") val discoveryPremium: Search?,
) {
    /**
     * The inner classes have no SerializedName, so their keys are their property names: "count",
     * "search" and "data".
     */
    class Count(val count: Int?)
    class Search(val search: Count?)
    class Data(val data: Count?)
}
