/*
 * Decides whether the blue-tick tooltip may show for a profile type. Both branches require
 * experiment bucket B and a hidden banner from OnboardingStateStore. Hiding the tooltip marks the
 * tour as shown in that same store.
 */
package app.engagement3

import app.banner.helper.ProfileEngagementController
import app.bluetick2.OnboardingStateStore
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import javax.inject.Provider

class BlueTickPolicy(
    private val blueTickExperiment: Provider<ExperimentBucket>,
    private val blueTickLocalStorage: OnboardingStateStore,
    private val prefs: IPreferenceHelper
) : ProfileEngagementController {
    override fun shouldShowBlueTickTooltip(profileTypeConstants: ProfileTypeConstants): Boolean {
        return when (profileTypeConstants) {
            // For near_me, all of these must hold: bucket B, verification details other than
            // NoDataDetails, banner not visible, and shouldShowEvvaNorLayer false. If any one
            // fails, the result is false.
            ProfileTypeConstants.near_me -> {
                !(blueTickExperiment.get() != ExperimentBucket.B ||
                    prefs.blueTickVerificationDetails is BlueTickVerificationDetails.NoDataDetails ||
                    blueTickLocalStorage.isBannerVisible() ||
                    prefs.shouldShowEvvaNorLayer())
            }

            else -> {
                // For every other type, the tooltip needs bucket B, a hidden banner and a visible
                // tutorial. The stored verification details are not checked here.
                !(blueTickExperiment.get() != ExperimentBucket.B ||
                    blueTickLocalStorage.isBannerVisible() ||
                    !blueTickLocalStorage.isTutorialVisible())
            }
        }
    }

    override fun hideBlueTickTooltip() {
        blueTickLocalStorage.setTourShown(true)
    }
}
