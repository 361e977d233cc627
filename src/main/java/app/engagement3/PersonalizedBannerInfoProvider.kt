/*
 * Returns the stored personalized banner info only for members in experiment bucket B, and null
 * for every other bucket.
 */
package app.engagement3

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import javax.inject.Provider
import profile.banner2.PersonalizedBannerHolder

class PersonalizedBannerInfoProvider(
    private val preferenceHelper: IPreferenceHelper,
    private val personalizedBannerExperiment: Provider<ExperimentBucket>
): PersonalizedBannerHolder {

    override val personalizedBannerInfo: ProfileListBannerType.PersonalizedBanner.BannerInfo?
        get() {
            // The Provider's get is called on every read of the property, so the bucket is checked
            // again on each access rather than once at construction.
            val experimentType = personalizedBannerExperiment.get()
            return if (experimentType == ExperimentBucket.B) {
                preferenceHelper.getPersonalizedBannerInfo()
            } else {
                null
            }
        }
}
