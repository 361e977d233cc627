/*
 * Holds the text of a stoppage notice parsed from JSON with Gson, with an optional nested
 * RegStoppageInfo.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from SerializedName; fullDescription has none, so it maps to the key
 * fullDescription and defaults to empty.
 */
data class ElnoLiaStoppageInfo(
    @SerializedName("calender_txt")
    val calendarText: String,
    @SerializedName("main_txt")
    val mainText: String,
    @SerializedName("note_txt_1")
    val descriptionText1: String,
    @SerializedName("note_txt_2")
    val descriptionText2: String,
    val fullDescription: String = "",
    @SerializedName("btn_txt")
    val ctaText: String,
    @SerializedName("reg_txt")
    val regStoppageInfo: RegStoppageInfo? = null
)
