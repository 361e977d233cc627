/*
 * Holds two Gson-mapped limits for decline prompts, a daily count and a gap; absent fields read as
 * 0.
 */
package com.zalvara.android.feature.inbox.received

import com.google.gson.annotations.SerializedName

data class FamilyIncomeAction(
    @SerializedName("decline_daily_limit") val declineDailyLimit: Int = 0,
    @SerializedName("decline_gap_limit") val declineGapLimit: Int = 0
)
