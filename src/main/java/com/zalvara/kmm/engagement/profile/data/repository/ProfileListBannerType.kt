package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import app.matches.listing.ListItem
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

/**
 * The banners that a profile list shows between its profiles.
 */
sealed class ProfileListBannerType {

    class PersonalizedBanner : ProfileListBannerType() {
        /**
         * The personalized banner info that the preference helper stores as JSON.
         */
        class BannerInfo(val banners: List<AdvertisementBannerData>? = null)
    }

    /** The profiles a listing hides behind its gate, and where (ProfileListingLoader makes it from the gated page). */
    class GatedProfile(val items: List<Profile2>, val position: Int) : ProfileListBannerType()

    /** A member's banner card from the home's cached banner profiles (AdBannerRepositoryImpl.loadEngagementItems). */
    data class BannerProfileData(
        val bannerType: BannerType,
        val actionDataTimeStampInMillis: String?,
        val isContactVerified: String?,
        val memberLogin: String?,
        val userName: String?,
        val displayName: String?,
        val firstName: String?,
        val lastName: String?,
        val gender: String?,
        val photoStatus: String?,
        val photoImagePath: String?,
    ) : ProfileListBannerType(), ListItem {
        /** The backend's banner_type values (BannerProfileData.BANNER_TYPE_*). */
        enum class BannerType(val value: String) {
            ACCEPT("accepted"),
            SENT("interest_sent"),
            SHORTLIST("shortlisted"),
        }
    }

    /** The upgrade card of a listing. */
    object UpgradeBanner : ProfileListBannerType(), ListItem

    /** An ad banner placed between a listing's profiles (ProfileListBannerInserter). */
    data class Banner(val data: AdvertisementBannerContent) : ProfileListBannerType(), ListItem
}
