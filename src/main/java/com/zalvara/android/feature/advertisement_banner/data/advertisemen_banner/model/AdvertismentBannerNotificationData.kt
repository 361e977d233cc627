package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/**
 * A banner carried by a link or a notification as a map (a zalvara-ads-flow link's query). No file names its keys:
 * they are the backend banner's (AdvertisementBannerData); absent ones are empty.
 */
object AdvertismentBannerNotificationData {
    fun parse(map: Map<String, String>, screenName: ScreenName): AdvertisementBannerContent =
        AdvertisementBannerContent(
            image = map["image"].orEmpty(),
            link = map["redirection_link"].orEmpty(),
            thirdPartyName = map["brand"].orEmpty(),
            screenName = screenName,
            type = Type.getType(map["type"]),
            campaign = map["campaign"].orEmpty(),
            nativeLink = map["native_link"].orEmpty(),
            redirectionApprovalTitle = map["consent_title"].orEmpty(),
            redirectionApprovalMessage = map["consent_message"].orEmpty(),
            themeColor = null
        )
}
