/*
 * Describes one chat profile as it arrives from the network, bundling the person's basic, account,
 * photo, horoscope, section and verification data with chat state such as the last message, unread
 * counts and audio and video call settings. Gson reads it from JSON: @SerializedName maps the
 * snake_case keys onto camelCase properties, and unannotated properties are matched by their own
 * names.
 */
package com.zalvara.android.feature.chat.data.chat_profile.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.feature.profile.detail.data.Account
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.android.feature.profile.detail.data.BriefInfo
import com.zalvara.android.feature.profile.detail.data.ChatDetails
import com.zalvara.android.feature.profile.detail.data.Horoscope
import com.zalvara.android.feature.profile.detail.data.Other
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.Verification

/**
 * The JSON keys video and audio both decode into the same ZalvaraMeetSettings type, and message
 * becomes lastMessage. Each nullable property, such as the three unread counts or hideMessage, is
 * left null when its key is absent, so code reading it must choose its own default.
 */
data class ChatProfile(
    val basic: Basic,
    val account: Account,
    @SerializedName("brief_info")
    val briefInfo: BriefInfo,
    @SerializedName("chat_details")
    val chatDetails: ChatDetails,
    val horoscope: Horoscope?,
    val other: Other,
    @SerializedName("photo_details")
    val photoDetails: PhotoDetails,
    @SerializedName("relationship_actions")
    val relationshipActions: RelationshipActions,
    val sections: List<Section>,
    val verification: Verification,
    @SerializedName("video")
    val zalvaraMeetSettings: ZalvaraMeetSettings?,
    @SerializedName("audio")
    val audioSettings: ZalvaraMeetSettings?,
    @SerializedName("message")
    val lastMessage: ChatMessageNetworkModel?,
    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int?,
    @SerializedName("unread_chat_count")
    val unreadChatCount: Int?,
    @SerializedName("unread_video_call_count")
    val unreadVideoCallCount: Int?,
    @SerializedName("hide_message")
    val hideMessage: Boolean?,
    @SerializedName("receiver_filtered_out")
    val receiverFilteredOut: Boolean?,
    @SerializedName("blue_tick")
    val blueTickVerificationData: BlueTickVerificationData?
)
