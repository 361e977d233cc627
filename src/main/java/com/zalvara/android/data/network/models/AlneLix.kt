package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * The config answer's "super_connects" block: the member's counts and daily limits, and which
 * sides of the feature are on.
 */
data class AlneLix(
    @SerializedName("consumed")
    val consumed: Int,
    @SerializedName("remaining")
    val remaining: Int,
    @SerializedName("premium_daily_limit")
    val premiumDailyLimit: Int,
    @SerializedName("free_daily_limit")
    val freeDailyLimit: Int,
    @SerializedName("can_show_onboarding")
    val canShowOnboarding: Boolean,
    @SerializedName("receiver_side_enabled")
    val receiverSideEnabled: Boolean,
    @SerializedName("sender_side_enabled")
    val senderSideEnabled: Boolean,
    @SerializedName("min_swipe_to_unlock")
    val minSwipeToUnlock: Int
)
