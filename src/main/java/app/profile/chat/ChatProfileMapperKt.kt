package app.profile.chat

import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfile
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.chat.Chat

fun ChatProfile.toProfile(): Profile {

    // In chat, a missing hideMessage becomes false and missing unread counts become 0, while
    // hide_message keeps the raw nullable value. The chat display name falls back to
    // basic.displayName when displayNameChat is null.
    return Profile(
        memberlogin = account.memberlogin,
        basic = basic,
        account = account,
        brief_info = briefInfo,
        chat_details = chatDetails,
        horoscope = horoscope,
        other = other,
        photo_details = photoDetails,
        relationship_actions = relationshipActions,
        sections = sections,
        zalvara_meet_settings = zalvaraMeetSettings,
        audio_settings = audioSettings,
        chat = Chat(
            isMsgFiltered = hideMessage ?: false,
            chatCount = unreadChatCount ?: 0,
            messagesCount = unreadMessagesCount ?: 0,
            videoCallCount = unreadVideoCallCount ?: 0,
            basic.displayNameChat ?: basic.displayName,
            null,
            receiverFilteredOut
        ),
        hide_message = hideMessage,
        verification = verification,
        blue_tick_verification_data = blueTickVerificationData,
        last_message = lastMessage
    )
}
