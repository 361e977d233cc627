package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerData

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
}
