package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One banner as the screens show it: its image, where a click leads, the advertiser, and the
 * consent dialog texts asked before a form opens.
 */
@Parcelize
data class AdvertisementBannerContent(
    val image: String,
    val link: String,
    val thirdPartyName: String,
    val screenName: ScreenName,
    val type: Type,
    val campaign: String,
    val nativeLink: String,
    val redirectionApprovalTitle: String,
    val redirectionApprovalMessage: String,
    val themeColor: String?
) : Parcelable
