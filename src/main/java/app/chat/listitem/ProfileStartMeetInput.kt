/*
 * Immutable value holding a profile's id, name, gender, optional picture and photo status,
 * together with an AudioVideo setting, a nullable call type and the member's premium flag.
 */
package app.chat.listitem

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo

data class ProfileStartMeetInput(
    val audioVideo: AudioVideo,
    val callType: CallType?,
    val profileDisplayName: String,
    val profileId: String,
    val profileGender: GenderEnum,
    val memberPremium: Boolean,
    val profileDisplayPicture: String?,
    val profilePhotoStatus: PhotoStatus?,
)
