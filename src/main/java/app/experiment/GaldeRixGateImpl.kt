package app.experiment

import app.engagement.contracts.Predicate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Whether the member gets the single-commerce ad banners in the listings. No file gives more of
 * the rule than its experiment: open in bucket B, as AdBannerRepositoryImpl reads its own.
 */
class GaldeRixGateImpl(
    private val bucket: Provider<ExperimentBucket>,
    private val preferenceHelper: IPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
) : Predicate {
    override fun invoke(): Boolean = bucket.get() == ExperimentBucket.B
}
