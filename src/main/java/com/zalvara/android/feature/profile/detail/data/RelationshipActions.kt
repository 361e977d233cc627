package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.models.relationship.RelationshipStatus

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
    /** The contact status as the app's RelationshipStatus (matched by name, as the Profile table reads it), else NOT_CONTACTED. */
    fun contactStatusEnum(): RelationshipStatus =
        RelationshipStatus.values().firstOrNull { it.name.equals(contactStatus, true) } ?: RelationshipStatus.NOT_CONTACTED

    data class Reminder(
        @SerializedName("can_remind") val canRemind: Boolean? = null,
        @SerializedName("blocked_reasons") val blockedReasons: List<String>? = null,
    )
}
