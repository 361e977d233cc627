/*
 * Decides whether the promote-my-profile offer applies to a list. It requires experiment bucket B,
 * a discovery-premium list type and membership eligibility read from stored preferences. The &&
 * chain short-circuits, so preferences are read only when the first two checks pass.
 */
package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isDiscoveryPremium
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class PromoteMyProfileGate(
    private val prefs: IPreferenceHelper,
    private val promoteMyProfileExp: ExperimentBucket
) {

    fun isPromoteMyProfileEligible(profileTypeConstants: ProfileTypeConstants): Boolean {
        return promoteMyProfileExp == ExperimentBucket.B
                && isDiscoveryPremium(profileTypeConstants)
                && isMembershipEligible()
    }

    /**
     * A premium member with no renewal due and no add-on qualifies only with more than 30 days
     * left. A premium member with no renewal due who already has the add-on gets false. Anyone not
     * premium, or whose renewal is due, gets true.
     */
    private fun isMembershipEligible(): Boolean {
        return if (prefs.isMemberPremium() && !prefs.isRenewMembership()
                && prefs.isPromoteMyProfileAddOnTaken().not()
        ) {
            // Premium member without renewal due and without the add-on
            prefs.isMoreThan30DaysRemainingInMembershipRenewal()
        } else {
            // Membership needs renewal or member is not premium
            prefs.isRenewMembership() || !prefs.isMemberPremium()
        }
    }
}
