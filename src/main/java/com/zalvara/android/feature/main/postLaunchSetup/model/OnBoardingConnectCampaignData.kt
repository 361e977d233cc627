/*
 * Onboarding connect campaign settings: nudge gaps, connect counts for skipping nudges, nudge
 * order, intrigue-eligible events and a daily connect cap; only the lists are nullable.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class OnBoardingConnectCampaignData(
    @SerializedName("min_gap") val minGap: MinGapBetweenNudges,
    @SerializedName("min_connect_to_skip") val minConnectToSkip: MinConnectsToSkipNudges,
    @SerializedName("nudge_list") val nudgeOrderList: List<String>?,
    @SerializedName("intrigue_eligible_events") val intrigueEligibleEvents: List<String>?,
    @SerializedName("max_connects_per_day") val maxConnectsPerDay: Int
)
