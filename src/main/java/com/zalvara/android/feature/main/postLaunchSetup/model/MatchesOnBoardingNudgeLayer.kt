/*
 * Gson model for a matches onboarding nudge's flags and content.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class MatchesOnBoardingNudgeLayer(
    @SerializedName("shouldShowNudge") val shouldShowNudge: Boolean = false,
    @SerializedName("nudge_to_be_shown") val nudge_to_be_shown: String? = "first",
    @SerializedName("reset_connect_count") val reset_connect_count: Boolean = false,
    @SerializedName("nudge_content") val nudge_content: MatchesOnBoardingNudgesContent?,
)
