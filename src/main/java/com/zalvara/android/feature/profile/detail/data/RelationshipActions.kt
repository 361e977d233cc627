package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** What the member may do with a profile, and the state of their connection. */
data class RelationshipActions(
    val can_cancel: Boolean,
    val can_chat: Boolean,
    val can_send_reminder: Boolean,
    @SerializedName("contactstatus") val contactStatus: String,
    val maybe: Boolean,
    val ignored: Boolean,
    @SerializedName("can_communicate") val canCommunicate: Boolean,
    val blocked_timestamp: Long? = null,
    val action_date: Long? = null,
    val block_connect: Boolean = false,
    val just_joined: Boolean = false,
    val is_reported: Boolean = false,
    val is_filtered: Boolean = false,
    val is_super: Boolean = false,
    val can_show_decline_prompt: Boolean = false,
    val reminder: Reminder? = null,
) {
    data class Reminder(
        @SerializedName("can_remind") val canRemind: Boolean? = null,
        @SerializedName("blocked_reasons") val blockedReasons: List<String>? = null,
    )
}
