/*
 * Answers profile-access checks by combining the free-member preference, an experiment bucket and
 * a discount text source. The bucket Provider is queried again on each check. Search by criteria
 * is allowed only for a free member in bucket B whose profile type is search_by_criteria, so a
 * null or any other type gives false.
 */
package app.profile.access

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberFree
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import discount.DiscountBannerProvider
import javax.inject.Provider

internal class DefaultProfilePolicy(
    private val prefs: IPreferenceHelper,
    private val discountUseCase: DiscountBannerProvider,
    private val searchPremiumisationExp: Provider<ExperimentBucket>
) : ProfilePolicy {

    override fun isSearchPremiumBucket(): Boolean = searchPremiumisationExp.get() == ExperimentBucket.B

    override fun isSearchByCriteriaAllowed(profileTypeConstants: ProfileTypeConstants?): Boolean {
        return isFreeMemberInBucket() && profileTypeConstants == ProfileTypeConstants.search_by_criteria
    }

    override fun isFreeMemberInBucket(): Boolean = prefs.isMemberFree() && isSearchPremiumBucket()

    override fun getDiscountText(): String = discountUseCase.getDiscountText()
}
