package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

import com.google.gson.annotations.SerializedName
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

/**
 * The backend's advertisement content: the banners ("advertisement_data") and, when asked for,
 * the personalized ones ("advertisement_data_2").
 */
data class AdvertisementContent(
    @SerializedName("advertisement_data") val advertisementData: List<AdvertisementBannerData>?,
    @SerializedName("advertisement_data_2") val advertisementData2: List<AdvertisementBannerData>?
)

/**
 * One banner of the advertisement content as the backend sends it; "page" names its screen.
 */
data class AdvertisementBannerData(
    @SerializedName("image") val image: String?,
    @SerializedName("redirection_link") val link: String?,
    @SerializedName("page") val page: String?,
    @SerializedName("brand") val thirdPartyName: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("campaign") val campaign: String?,
    @SerializedName("native_link") val nativeLink: String?,
    @SerializedName("consent_title") val redirectionApprovalTitle: String?,
    @SerializedName("consent_message") val redirectionApprovalMessage: String?
)

/**
 * The banners by screen. A banner whose page is no known screen is left out; when two banners name
 * the same screen, the later one is kept.
 */
fun toBannerContent(data: AdvertisementContent): AdvertisementBanner =
    AdvertisementBanner(
        data.advertisementData.orEmpty().mapNotNull { banner ->
            ScreenName.getScreenName(banner.page)?.let { screen ->
                screen to AdvertisementBannerContent(
                    image = banner.image.orEmpty(),
                    link = banner.link.orEmpty(),
                    thirdPartyName = banner.thirdPartyName.orEmpty(),
                    screenName = screen,
                    type = Type.getType(banner.type),
                    campaign = banner.campaign.orEmpty(),
                    nativeLink = banner.nativeLink.orEmpty(),
                    redirectionApprovalTitle = banner.redirectionApprovalTitle.orEmpty(),
                    redirectionApprovalMessage = banner.redirectionApprovalMessage.orEmpty(),
                    themeColor = null
                )
            }
        }.toMap()
    )

/**
 * The personalized banners ("advertisement_data_2") as the preference helper keeps them.
 */
fun AdvertisementContent.toPersonalizedBannerMap(): ProfileListBannerType.PersonalizedBanner.BannerInfo =
    ProfileListBannerType.PersonalizedBanner.BannerInfo(advertisementData2)
