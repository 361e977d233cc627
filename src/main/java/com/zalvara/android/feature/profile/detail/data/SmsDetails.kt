package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** An SMS sent to a profile and when (yyyyMMddHHmm as a number). */
data class SmsDetails(
    @SerializedName("message") val sms: String,
    @SerializedName("recorddate") val time: Long,
)
