package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * One profile's chat state as the engagement cache keeps it (a ChatDataDaoModel row: profileId and
 * the chat columns), as MeetSettingsData does for the meet settings.
 */
data class ChatData(
    val profileId: String,
    val chat: Chat2,
)
