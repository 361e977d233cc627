package com.zalvara.android.feature.complete_your_profile.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession

/**
 * A profile as PUT api/profiles/{login} sends and answers it (in no file: written from EmailProfileRepository's reads,
 * the stored member's profession and education).
 */
class Profile(
    @SerializedName("profession") var profession: Profession? = null,
    @SerializedName("education") var education: Education? = null,
)
