/*
 * Decides which request sub-tabs are visible and at what index. The answer depends on premium
 * status, a renewing-membership preference and an experiment bucket. Both flags are read once at
 * construction, so an existing instance does not see later preference changes.
 */
package di.experiment

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class PremiumContactAccessPolicy(
    private val preferenceHelper: IPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
    private val premiumContactViewersExp: ExperimentBucket
) {
    /**
     * Any premiumStatus other than the exact string "true" counts as not premium.
     */
    private val isPremium: Boolean = "true" == preferenceHelper.memberInfo.premiumStatus
    private val isRenewMembership =
        preferenceUtil.getBooleanPreference("is_renew_membership")

    private fun isPremiumOrRenewing() = isPremium || isRenewMembership

    fun isTabVisible(requestSubTabs: AppConstants.REQUEST_SUB_TABS): Boolean {
        return when (requestSubTabs) {
            AppConstants.REQUEST_SUB_TABS.FILTERED_OUT -> false
            AppConstants.REQUEST_SUB_TABS.PHONE_BOOK -> {
                // The phone-book tab shows for everyone in bucket B; otherwise it shows only to
                // premium or renewing members.
                premiumContactViewersExp == ExperimentBucket.B || isPremiumOrRenewing()
            }
            else -> true
        }
    }

    fun getTabPosition(inbox: AppConstants.REQUEST_SUB_TABS): Int {
        // Callers must check isTabVisible first, because asking for a hidden tab throws.
        if (!isTabVisible(inbox)) throw IllegalArgumentException("Please call exist() before finding position")
        return when (inbox) {
            AppConstants.REQUEST_SUB_TABS.REQUEST,
            AppConstants.REQUEST_SUB_TABS.DELETED,
            AppConstants.REQUEST_SUB_TABS.FILTERED_OUT -> {
                // For users who are neither premium nor renewing, these tabs shift left by one:
                // ordinal 3 gives position 2.
                if (isPremiumOrRenewing()) inbox.ordinal else inbox.ordinal - 1
            }
            else -> inbox.ordinal
        }
    }

}
