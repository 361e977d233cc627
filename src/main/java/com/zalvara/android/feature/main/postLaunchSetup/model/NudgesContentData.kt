/*
 * Title, two descriptions and optional photo for one nudge, all nullable except the with_photo
 * flag.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class NudgesContentData(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("description2") val description2: String?,
    @SerializedName("with_photo") val with_photo: Boolean = false,
    @SerializedName("img_url") val img_url: String? = "",
)
