/*
 * Maps a Profile into a carousel row; the public extension only delegates to the private builder.
 */
package app.chat.state

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile

fun Profile.toCarouselItem(): CarouselItemData = this.buildCarouselItem()

private fun Profile.buildCarouselItem(): CarouselItemData {
    // profileId is the memberlogin, the key the view model later uses to find the full Profile
    // again.
    return CarouselItemData(
        profileId = account.memberlogin,
        gender = GenderEnum.getEnum(basic.gender),
        displayPicture = photoDetails.displayPicture?.smallImage,
        displayName = basic.displayName,
        chatStatus = chatDetails.iconStatus()
    )
}
