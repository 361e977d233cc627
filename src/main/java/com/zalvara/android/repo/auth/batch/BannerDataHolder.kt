/*
 * Wraps the upgrade_premium JSON object, which is null when the response omits it.
 */
package com.zalvara.android.repo.auth.batch

import com.google.gson.annotations.SerializedName

data class BannerDataHolder(
    @SerializedName("upgrade_premium")
    val upgradePremium: BannerData?
)
