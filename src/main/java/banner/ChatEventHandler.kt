package banner

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.config.wallet.ConfigRepository
import app.datastore.CounterSource
import experiment2.ExperimentRepository
import time.TimeProvider

class ChatEventHandler(
    private val bannerPopupRepository: CounterSource,
    private val configRepository: ConfigRepository,
    private val experimentRepository : ExperimentRepository
) {

    /**
     * Check if banner popup should be shown based on last shown timestamp and count.
     * @return true if popup should be shown, false otherwise
     */
    suspend fun shouldShowBannerPopup(): Boolean {
        // Bucket B turns the popup off before any counter is read or written.
        val isEnaabled = experimentRepository.getBucket("CA001542") == ExperimentBucket.B
        if(isEnaabled) {
            return false
        }
        val bannerConfig = configRepository.getCachedConfig().bannerConfig().anchorPoint()
        val timeProvider = TimeProvider

        val now = timeProvider.clock().millis()

        // Always read the counter object
        var lastShown = bannerPopupRepository.getTimestamp() ?: 0L
        var count = bannerPopupRepository.getCount() ?: 0

        // On the first call now is stored as the start, so daysPassed is 0 and only the count
        // limit applies.
        if (lastShown == 0L) {
            // save current timestamp as lastShown time and allow first popup
            bannerPopupRepository.saveTimestamp(now)
            lastShown = now
        }

        // Whole days only. For example, 47 hours is 169,200,000 ms, which divided by 86,400,000
        // gives 1.
        val daysPassed = (now - lastShown) / (1000 * 60 * 60 * 24)

        if (daysPassed >= bannerConfig.intervalDays() || count >= bannerConfig.maxCount()) {

            // hit — reset and record this as the first occurrence
            if (daysPassed >= bannerConfig.intervalDays()) {
                // Once the interval has passed, the window restarts even if maxCount was reached.
                // Clearing comes first so the new timestamp and count survive.
                bannerPopupRepository.clear()
                bannerPopupRepository.saveTimestamp(now)
                bannerPopupRepository.incrementCount()
                return true
            } else {
                return false
            }

        } else {

            // not hit yet — just increment the count
            bannerPopupRepository.incrementCount()
            // Each allowed showing is counted, so within one window the popup stops once count
            // reaches maxCount.
            return true
        }

    }

}
