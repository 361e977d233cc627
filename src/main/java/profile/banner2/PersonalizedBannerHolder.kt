package profile.banner2

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

/**
 * Exposes personalized banner info, which may be null, as a read-only property.
 */
interface PersonalizedBannerHolder {
    val personalizedBannerInfo: ProfileListBannerType.PersonalizedBanner.BannerInfo?
}
