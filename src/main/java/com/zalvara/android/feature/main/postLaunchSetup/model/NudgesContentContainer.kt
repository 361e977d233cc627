/*
 * Holds nudge content for the exact and not_exact keys; either may be null when absent.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class NudgesContentContainer(
    @SerializedName("exact") val exactNudgeContent: NudgesContentData?,
    @SerializedName("not_exact") val notExactNudgeContent: NudgesContentData?,
)
