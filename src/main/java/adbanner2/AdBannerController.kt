/*
 * Contract for recording ad clicks, caching fetched ad content and triggering a fresh fetch, which
 * the companion refresh helper calls.
 */
package adbanner2

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent

interface AdBannerController {
    fun trackAdClick(adClickConfirmationData: AdClickConfirmationData)
    fun cacheAdContent(advertisementBannerData: AdvertisementContent?)
    fun refreshAds()
}
