package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the member may do with a profile, and the state of their connection, as the network sends it. */
@Serializable
data class RelationshipActions2(
    @SerialName("can_cancel") val canCancel: Boolean = false,
    @SerialName("can_chat") val canChat: Boolean = false,
    @SerialName("can_send_reminder") val canSendReminder: Boolean = false,
    @SerialName("contactstatus") val contactStatus: String,
    val maybe: Boolean = false,
    val ignored: Boolean = false,
    @SerialName("can_communicate") val canCommunicate: Boolean = false,
    @SerialName("block_connect") val blockConnect: Boolean = false,
    @SerialName("just_joined") val torteNia: Boolean = false,
    @SerialName("is_reported") val isReported: Boolean = false,
    @SerialName("is_filtered") val isFiltered: Boolean = false,
    @SerialName("is_super") val isSuper: Boolean = false,
    @SerialName("can_show_decline_prompt") val canShowDeclinePrompt: Boolean = false,
    val reminder: Reminder? = null,
    // Whether the listing card shows its badge (the matches card reads it); no file gives the key.
    @SerialName("is_badge_visible") val isBadgeVisible: Boolean = false,
) {
    @Serializable
    data class Reminder(
        @SerialName("can_remind") val canRemind: Boolean = false,
        @SerialName("blocked_reasons") val blockedReasons: List<String> = emptyList(),
    )
}
