/*
 * Decides whether a chat session shows a coupon, based on the experiment bucket, limits in the
 * cached config and counters in the session data source. shouldShowCoupon returns false outside
 * bucket B and true when there is no session detail. Otherwise a positive limit is checked against
 * getCount, or a positive dailyLimit against getCounter, which fetchShownCount resets on a new
 * day.
 */
package app.coupon

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.config.wallet.ConfigRepository
import app.teldetra.db.SessionDataSource
import experiment2.ExperimentRepository
import time.TimeProvider

public class ChatMessageHandler(
    private val configRepository: ConfigRepository,
    private val experimentRepository: ExperimentRepository,
    private val dataStore: SessionDataSource,
) {

    // Returns the start of the current day; on a new day the counter is reset and the date stored.
    private suspend fun computeDayStart(): Long {
        val timestamp = TimeProvider.now().toEpochMilli()
        // Floors to a UTC day boundary: 86400000 ms is one day, so a timestamp of 90000000 gives a
        // dayStart of 86400000.
        val dayStart = timestamp - timestamp % 86400000
        if (dayStart == dataStore.getLastTimestamp()) {
            return dayStart
        }
        dataStore.removeCount(0)
        dataStore.setCurrentDate(dayStart)
        return dayStart
    }

    private suspend fun fetchShownCount(): Int {
        val lastTimestamp = dataStore.getLastTimestamp()
        // On a new day, the first computeDayStart call has already stored the date, so the second
        // call returns the same dayStart and the branch writes the date and zero again.
        if (lastTimestamp != computeDayStart()) {
            dataStore.setCurrentDate(computeDayStart())
            dataStore.removeCount(0)
        }
        return dataStore.getCounter()
    }

    private suspend fun incrementCount() {
        val count = dataStore.getCounter()
        dataStore.removeCount(count + 1)
    }

    private suspend fun decrementCount() {
        val count = dataStore.getCount()
        dataStore.addCount(count + 1)
    }

    public suspend fun shouldShowCoupon(): Boolean {
        if (experimentRepository.getBucket("CA001542") != ExperimentBucket.B) {
            return false
        }
        val sessionId = configRepository.getCachedConfig().sessionType
        val myConfig = configRepository.getCachedConfig().myConfig
        val sessionDetail = myConfig?.couponOffer?.sessionDetail(sessionId)
            ?: return true

        // A positive limit takes precedence, and dailyLimit is only read when limit is zero or
        // negative. If both are non-positive, the coupon is shown.
        if (sessionDetail.limit > 0) {
            // getCount is never reset by the day-start check, so the limit spans all days.
            if (dataStore.getCount() < sessionDetail.limit) {
                decrementCount()
                return true
            }
            return false
        } else if (sessionDetail.dailyLimit > 0) {
            // With dailyLimit 3 and a counter of 2, the coupon is shown and 3 is written back, so
            // the next call that day returns false.
            if (fetchShownCount() < sessionDetail.dailyLimit) {
                incrementCount()
                return true
            }
            return false
        }

        return true
    }
}
