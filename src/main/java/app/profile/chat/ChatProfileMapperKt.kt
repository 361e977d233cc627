/*
 * Maps a network ChatProfile onto a Profile, using account.memberlogin as the id, copying the
 * shared sections unchanged and building the nested Chat with defaults for nullable values.
 */
package app.profile.chat

import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfile
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.chat.Chat

fun ChatProfile.toProfile(): Profile {

    // The Chat arguments after the counts are positional: the name falls back from displayNameChat
    // to displayName, and the next argument is always null. A null hideMessage becomes false
    // inside Chat but stays null on Profile.hideMessage, and a null unreadChatCount becomes 0.
    return Profile(
        id = account.memberlogin,
        basic = basic,
        account = account,
        briefInfo = briefInfo,
        chatDetails = chatDetails,
        horoscope = horoscope,
        other = other,
        photoDetails = photoDetails,
        relationshipActions = relationshipActions,
        sections = sections,
        zalvaraMeetSettings = zalvaraMeetSettings,
        audioMeetSettings = audioSettings,
        chat = Chat(
            hideMessage = hideMessage ?: false,
            unreadChatCount = unreadChatCount ?: 0,
            unreadMessagesCount = unreadMessagesCount ?: 0,
            unreadVideoCallCount = unreadVideoCallCount ?: 0,
            basic.displayNameChat ?: basic.displayName,
            null,
            receiverFilteredOut
        ),
        hideMessage = hideMessage,
        verification = verification,
        blueTickVerificationData = blueTickVerificationData,
        lastMessage = lastMessage
    )
}
