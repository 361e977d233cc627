package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.repo.member.data.Account

/**
 * The premium banner page's answer (/api/pages/premium-banner/{memberlogin}): the profiles to show,
 * each with its banner details and the profile sections the home screen's banner reads.
 */
data class PagesResponse(@SerializedName("data") val data: List<PageData?>?) {

    data class PageData(
        @SerializedName("banner_details") val bannerDetails: BannerDetails,
        @SerializedName("account") val account: Account,
        @SerializedName("basic") val basic: Basic,
        @SerializedName("photo_details") val photoDetails: PhotoDetails
    )

    /** Why the profile is on the banner, when that happened, and how much of its contact is shown. */
    data class BannerDetails(
        @SerializedName("banner_type") val bannerType: String?,
        @SerializedName("action_date_uts") val actionDateUts: String?,
        @SerializedName("contact_partial") val contactPartial: String?
    )
}
