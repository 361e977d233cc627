/*
 * Screen state with a gender flag and a phone number; the advertisement banner is absent and not
 * closeable by default.
 */
package app.ui.action2

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent

data class UIState(
    val isMale: Boolean,
    val phoneNumber: String,
    val bannerContent: AdvertisementBannerContent? = null,
    val isBannerCloseable: Boolean = false,
)
