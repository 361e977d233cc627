/*
 * Gson model for the three texts of the upgrade sticker strip.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

data class ElnoLiaStickerInfo(
    @SerializedName("main_txt")
    val mainText: String,
    @SerializedName("note_txt")
    val descriptionText: String,
    @SerializedName("btn_txt")
    val ctaText: String
)
