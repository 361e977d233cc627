package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The app config's automatic move ("android_auto_move"): whether it is on, and after how long.
 */
data class AutoMove(
    @SerializedName("is_enable")
    val isEnable: Boolean,
    @SerializedName("duration")
    val durationAutoMove: Double?
)
