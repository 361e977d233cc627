/*
 * Adapts the AdClickSink contract onto an AdBannerController: a click report is wrapped in
 * AdClickConfirmationData and passed to trackAdClick, and clearing a click calls refreshAds.
 */
package adbanner

import adbanner2.AdBannerController
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData

class AdClickReporter (advertisementBannerRepo: AdBannerController) : AdClickSink {
    private val repo = advertisementBannerRepo
    override fun reportAdClick(source: String, brand: String, campaign: String) {
        repo.trackAdClick(
            AdClickConfirmationData(source, brand, campaign)
        )
    }

    override fun clearAdClick() {
        repo.refreshAds()
    }
}
