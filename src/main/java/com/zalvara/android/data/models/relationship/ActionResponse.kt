package com.zalvara.android.data.models.relationship

/**
 * The outcome of a call-to-action request: the action taken and the profile it was taken on.
 */
data class ActionResponse(
    val actions: ACTIONS,
    val profileId: String
)
