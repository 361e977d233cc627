/*
 * Holds ad banner content keyed by screen name, so each screen maps to at most one banner.
 */
package app.engagement.model

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner

data class AdvertisementBannerContainer(
    val map: Map<ScreenNameForAdBanner, AdvertisementBannerContent>
)
