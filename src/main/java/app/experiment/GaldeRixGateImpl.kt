package app.experiment

import app.engagement.contracts.Predicate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Whether the member gets the single-commerce ad banners in the listings: the rule of the first commit's
 * MenuEditProfileLink.isGaldeRixEligible over the same three (bucket B, eligible for the country, member active).
 */
class GaldeRixGateImpl(
    private val bucket: Provider<ExperimentBucket>,
    private val preferenceHelper: IPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
) : Predicate {
    override fun invoke(): Boolean =
        bucket.get() == ExperimentBucket.B && preferenceHelper.isGaldeRixEligibleForCountry() && preferenceUtil.isMemberActive()
}
