package com.zalvara.android.feature.profile.detail.data.inbox

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.Footer

/** The message of an invitation received from a profile. */
data class InvitationData(
    val data: List<String>,
    val message: Footer? = null,
    @SerializedName("profile_status_message") val profileStatusMessage: String? = null,
)
