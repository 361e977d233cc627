/*
 * UI state for a hidden profile with no actions, matched against other states by profile, super
 * flag and hidden reason.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason

/* This is the UI state of a hidden profile */
data class ProfileHiddenState(
    override val profileId: String,
    val isSuper: Boolean,
    val hiddenReason: ProfileHiddenReason?,
    private val actionProcessor: RelationshipController,
) : CtaViewState() {
    override fun isSameState(ctaViewState: CtaViewState): Boolean {
        if (ctaViewState !is ProfileHiddenState) return false
        // Since hiddenReason is nullable and compared with ==, two states that both have a null
        // reason match on that field.
        return (profileId == ctaViewState.profileId
                && isSuper == ctaViewState.isSuper
                && hiddenReason == ctaViewState.hiddenReason)
    }

}
