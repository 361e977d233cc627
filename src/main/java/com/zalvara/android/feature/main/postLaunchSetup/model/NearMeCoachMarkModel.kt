/*
 * Gson model carrying a single flag under the near-me-coach-mark key.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class NearMeCoachMarkModel(
    @SerializedName("near-me-coach-mark") val nearMeCoachMark : Boolean
)
