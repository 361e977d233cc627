/*
 * Holds the text parts of a registration stoppage message, nested in ElnoLiaStoppageInfo.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * Only formatted_text is renamed, reading key formated_txt.
 */
data class RegStoppageInfo(
        val txt_1:String,
        @SerializedName("formated_txt")
        val formatted_text:String,
        val txt_2:String,
        val fullDescription : String = "",

)
