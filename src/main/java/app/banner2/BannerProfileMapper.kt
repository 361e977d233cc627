/*
 * Converts a mini profile into the banner data that the personalized upgrade card shows. It copies
 * the identity, photo and masked contact fields, then marks the result as an accepted banner that
 * is meant for animation.
 */
package app.banner2

import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.MiniProfileData

fun MiniProfileData.toBannerProfileData(): BannerProfileData = buildBannerProfile(this)

private fun buildBannerProfile(miniProfile: MiniProfileData): BannerProfileData {
    return BannerProfileData().apply {
        memberlogin = miniProfile.memberlogin
        gender = miniProfile.gender
        photograph_medium_img_path = miniProfile.disc_profile_pic
        display_name = miniProfile.display_name
        contact_partial = miniProfile.maskedPhoneNumber
        photo_status = miniProfile.photograph_status
        banner_type = "accepted"
        setIsForAnimation(true)
    }
}
