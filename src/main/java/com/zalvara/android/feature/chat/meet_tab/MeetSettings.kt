package com.zalvara.android.feature.chat.meet_tab

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo

/**
 * A profile's call settings (the meet_settings table, as RoomAppDatabase_Impl's schema gives it): the video and
 * audio settings that the profile arrived with, which the chat window's profile query and the online members read.
 */
@Entity(tableName = "meet_settings")
data class MeetSettings(
    @PrimaryKey val profileId: String,
    @Embedded(prefix = "video") val video: AudioVideo,
    @Embedded(prefix = "audio") val audio: AudioVideo,
) {
    companion object {
        /** The profile's call settings as its meet_settings row; null for a profile that came with none. */
        fun of(profile: Profile): MeetSettings? =
            if (profile.video == null && profile.audio == null) null
            else MeetSettings(profile.id, profile.video ?: AudioVideo(), profile.audio ?: AudioVideo())
    }
}
