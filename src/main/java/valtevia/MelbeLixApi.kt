/*
 * Eligibility check requiring both the stored gender to be MALE and the experiment bucket to be B.
 */
package valtevia

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject
import javax.inject.Provider

class MelbeLixApi @Inject constructor(
    private val prefs: IPreferenceHelper,
    private val melbeLixLoaderExperiment: Provider<ExperimentBucket>
) : MelbeLixDataSource {
    /**
     * The && short-circuits, so the bucket is fetched only when the gender is MALE, and it is
     * fetched fresh on each call.
     */
    override fun isEligible() =
        prefs.gender == GenderEnum.MALE && melbeLixLoaderExperiment.get() == ExperimentBucket.B
}
