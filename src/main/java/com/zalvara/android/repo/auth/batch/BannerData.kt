/*
 * Gson maps the banner_images and upgrade_message JSON keys into this model, and either field is
 * null when the key is missing.
 */
package com.zalvara.android.repo.auth.batch

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.UpgradeBannerData

data class BannerData(
    @SerializedName("banner_images")
    val bannerImages: Map<String, UpgradeBannerData>?,
    @SerializedName("upgrade_message")
    val upgradeMessage: String?
)
