package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/**
 * The banners of the current advertisement content, one per screen.
 */
data class AdvertisementBanner(val map: Map<ScreenName, AdvertisementBannerContent>)
