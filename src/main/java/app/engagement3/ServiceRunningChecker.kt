/*
 * Reports eligibility straight from the global AppConstants.IS_SERVICE_RUNNING flag, read on each
 * call.
 */
package app.engagement3

import com.zalvara.android.utils.constants.AppConstants
import profile.banner2.BannerRepositoryPort

class ServiceRunningChecker : BannerRepositoryPort {
    override fun isEligible(): Boolean =
        AppConstants.IS_SERVICE_RUNNING
}
