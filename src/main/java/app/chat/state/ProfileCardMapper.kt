/*
 * Maps a Profile to the card data given to the chat event mapper, adding last-online text and
 * photo status to the carousel fields.
 */
package app.chat.state

import app.chat.events.ProfileData2
import com.zalvara.android.feature.profile.detail.data.Profile

fun Profile.toProfileCard(): ProfileData2 =
    ProfileData2(
        profileId = account.memberlogin,
        displayPicture = photoDetails.displayPicture?.smallImage,
        lastOnlineText = chatDetails.lastOnlineText,
        displayName = basic.displayName,
        photoStatus = photoDetails.photoStatus,
        chatStatus = chatDetails.iconStatus()
    )
