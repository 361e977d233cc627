/*
 * Converts an inbox profile card into the network banner model by copying its fields one setter at
 * a time.
 */
package app.inbox.card

import com.zalvara.android.data.network.models.BannerProfileData

fun InboxProfileCardData.toBannerProfileData(): BannerProfileData {
    return BannerProfileData().apply {

        setMemberlogin(profileId)
        setGender(gender.name)

        setPhotograph_medium_img_path(displayPicture)

        setDisplay_name(displayName)

        setContact_partial(maskedPhone)
        setPhoto_status(photoStatus.name)
        // This is a fixed value, so every converted card is marked as accepted.
        setBanner_type("accepted")
    }
}
