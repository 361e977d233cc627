/*
 * Holds the compliment feature flags and the minimum swipe count, each defaulting to off or -1
 * when absent.
 */
package com.zalvara.android.feature.compliments.data.remote

import com.google.gson.annotations.SerializedName

data class ComplimentConfigData(
    @SerializedName("is_sender_side_enabled")
    val isSenderSideEnabled: Boolean = false,

    @SerializedName("is_onboarding_shown")
    val isOnboardingShown: Boolean = false,

    @SerializedName("min_swipe_to_unlock")
    val minSwipeForOnboarding: Int = -1
)
