/*
 * Gson model mapping three nullable nudge entries; two use NudgesContentContainer, and
 * success_story uses NudgesContentData.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class MatchesOnBoardingNudgesContent(
    @SerializedName("connect_now_first") val firstNudgeContentContainer: NudgesContentContainer?,
    @SerializedName("connect_now_second") val secondNudgeContentContainer: NudgesContentContainer?,
    @SerializedName("success_story") val thirdNudgeContent: NudgesContentData?,
)
