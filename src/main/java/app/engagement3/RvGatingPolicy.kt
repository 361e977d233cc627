package app.engagement3

import app.engagement.contracts.EligibilityChecker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The bucket is fixed at construction, while the preference flag is re-read on every isEligible
 * call.
 */
class RvGatingPolicy(
    private val experimentBucket: ExperimentBucket,
    private val iPreferenceHelper: IPreferenceHelper
) : EligibilityChecker {

    override fun isEligible(): Boolean {
        // Eligible only for experiment bucket B with RV gating switched on in preferences.
        return ExperimentBucket.B == experimentBucket && iPreferenceHelper.isRVGatingEnabled()
    }
}
