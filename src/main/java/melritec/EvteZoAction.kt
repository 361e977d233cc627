/*
 * The one action EvteZoViewModel.dispatch handles: set privacy to the given PrivacyType.
 */
package melritec

import com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo.PrivacyType

sealed class EvteZoAction {

    data class UpdatePrivacySettings(
        val privacyType: PrivacyType
    ) : EvteZoAction()
}
