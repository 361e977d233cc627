package app.rating

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase
import com.zalvara.android.utils.DateUtil
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.util.Calendar

class GoogleInAppRatingController(
    private val iPreferenceHelper: IPreferenceHelper,
    private val appRatingLaunchUseCase: AppRatingLaunchUseCase,
    private val googleAppRatingForCSAT: ExperimentBucket
) {
    private fun getGooglePlayCacheDays() = { iPreferenceHelper.appRatingConfig.googlePlayInAppRatingCache }()

    /**
     * Outside bucket B this returns false without reading or updating the stored timestamp.
     */
    fun isGoogleRatingEligible(): Boolean {
        if (googleAppRatingForCSAT == ExperimentBucket.B) {
            // === Only bucket B is checked for the Google rating ===
            return checkAndUpdateGoogleRatingDue()
        } else {
            return false
        }
    }

    /**
     * Ignores the experiment bucket. When due, it also stamps the current time, so a second call
     * right after returns false.
     */
    fun isGoogleRatingDue(): Boolean {
        return checkAndUpdateGoogleRatingDue()
    }

    fun launchGoogleRating() {
        appRatingLaunchUseCase.launch()
    }

    /*** to save time in pref */
    fun recordGoogleRatingTimestamp() = { iPreferenceHelper.timeStampForLastGoogleInAppRating = System.currentTimeMillis() }()

    /**
    * Compute difference in days from the saved time to the current time
     * If difference is >= the configured cache days, records the time and returns true
     */
    private fun checkAndUpdateGoogleRatingDue(): Boolean {
        // Zero means no rating has been recorded. The first check is always due and starts the
        // cache window.
        if (iPreferenceHelper.timeStampForLastGoogleInAppRating == 0L) {
            // === No time saved yet =====
            recordGoogleRatingTimestamp()
            return true
        } else {
            val currentCal = Calendar.getInstance()
            currentCal.timeInMillis = System.currentTimeMillis()
            val lastCal = Calendar.getInstance()
            lastCal.timeInMillis = iPreferenceHelper.timeStampForLastGoogleInAppRating
            val diff = DateUtil.daysDifference(currentCal, lastCal)
            // With 30 cache days, a timestamp 30 or more days old is due and is replaced with now.
            if (diff >= getGooglePlayCacheDays()) {
                // === Difference reached the cache days ====
                recordGoogleRatingTimestamp()
                return true
            } else {
                return false
            }
        }
    }

}
