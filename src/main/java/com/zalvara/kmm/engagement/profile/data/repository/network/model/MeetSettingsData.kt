/*
 * Pairs a profile id with its video and audio meet settings.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

data class MeetSettingsData(
    val profileId: String,
    val videoZalvaraMeetSettings: MeetSettings2,
    val audioMeetSettings: MeetSettings2,
)
