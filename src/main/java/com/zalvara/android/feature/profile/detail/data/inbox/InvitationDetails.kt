package com.zalvara.android.feature.profile.detail.data.inbox

import com.google.gson.annotations.SerializedName

/** When an invitation was acted on, and whether it is new. */
data class InvitationDetails(
    @SerializedName("action_date_uts") val actionstatusTime: Int,
    @SerializedName("action_date_text") val actionstatustext: String? = null,
    @SerializedName("received_new") val receivedNew: Boolean = false,
)
