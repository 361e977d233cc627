/*
 * Decides default-landing eligibility: true only when the experiment bucket from the provider is B
 * and the stored member is male.
 */
package inbox.redirection

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberMale
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class DefaultLandingEligibility(
    private val prefs: IPreferenceHelper,
    private val defaultLandingExp: Provider<ExperimentBucket>
) : LandingEligibility {

    /**
     * get() runs on every isEligible call rather than once at construction, and && skips the
     * preference read when the bucket is not B.
     */
    override fun isEligible(): Boolean =
        defaultLandingExp.get() == ExperimentBucket.B && prefs.isMemberMale()
}
