/*
 * Declares callbacks for when the premium proposal bottom sheet or the onboarding animation
 * activity is shown; each receives the instance being shown.
 */
package alnelix.di

import com.zalvara.android.feature.super_connect.presentation.bottomsheet.AlneLixPremiumProposalBottomSheet
import com.zalvara.android.feature.super_connect.presentation.onboarding.AlneLixOnboardingAnimationActivity

interface AlneLixScreenListener {

    fun onPremiumProposalSheetShown(alneLixPremiumProposalBottomSheet: AlneLixPremiumProposalBottomSheet)

    fun onOnboardingAnimationShown(alneLixOnboardingAnimationActivity: AlneLixOnboardingAnimationActivity)
}
