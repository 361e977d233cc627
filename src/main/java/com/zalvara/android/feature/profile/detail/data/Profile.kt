package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails

/**
 * A profile as the profile detail screens and the Profile table hold it (ProfileDaoImpl reads its
 * columns in this order; gatedData is set after construction). The backend names four of its parts
 * in snake case, as the chat list's ChatProfile and the kmm ProfileResponseModel read them.
 */
data class Profile @JvmOverloads constructor(
    val id: String,
    val basic: Basic,
    val account: Account,
    @SerializedName("brief_info") val briefInfo: BriefInfo,
    @SerializedName("chat_details") val chatDetails: ChatDetails,
    val horoscope: Horoscope? = null,
    val other: Other,
    @SerializedName("photo_details") val photoDetails: PhotoDetails,
    @SerializedName("relationship_actions") val relationshipActions: RelationshipActions,
    val sections: List<Section>,
    val verification: Verification,
    val blueTickVerificationData: BlueTickVerificationData? = null,
    val invitationData: InvitationData? = null,
    val invitationDetails: InvitationDetails? = null,
    val zalvaraMeetSettings: ZalvaraMeetSettings? = null,
    val profileFlags: ProfileFlags? = null,
    val audioMeetSettings: ZalvaraMeetSettings? = null,
    val chat: Chat? = null,
    val family: Family? = null,
    var gatedData: GatedData? = null,
    val hideMessage: Boolean? = null,
    val lastMessage: ChatMessageNetworkModel? = null,
    val video: AudioVideo? = zalvaraMeetSettings?.toAudioVideo(),
    val audio: AudioVideo? = audioMeetSettings?.toAudioVideo(),
)

/**
 * video and audio are the meet settings under the names the chat row and the call launch read (the Room columns
 * video… and audio…, the API's "video" and "audio").
 */
private fun ZalvaraMeetSettings.toAudioVideo() = AudioVideo(isCanMeet, isCanMeetGamified, status, preferredTime)
