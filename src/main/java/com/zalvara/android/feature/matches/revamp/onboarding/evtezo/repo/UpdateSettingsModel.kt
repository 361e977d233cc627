/*
 * Request body that nests the privacy value under data.privacy.phone; the phone default applies
 * only when Privacy is built without an argument, and the repository always passes one.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo

import com.google.gson.annotations.SerializedName

data class UpdateSettingsModel(
    @SerializedName("data")
    val `data`: Data
) {
    data class Data(
        @SerializedName("privacy")
        val privacy: Privacy
    )

    data class Privacy(
        @SerializedName("phone")
        val phone: String = "Only Premium Members you like"
    )
}
