package com.zalvara.kmm.engagement.profile.data.repository

/**
 * The banners that a profile list shows between its profiles.
 */
sealed class ProfileListBannerType {

    class PersonalizedBanner : ProfileListBannerType() {
        /**
         * The personalized banner info that the preference helper stores as JSON.
         */
        class BannerInfo
    }
}
