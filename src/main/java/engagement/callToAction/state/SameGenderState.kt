/*
 * UI state for a same-gender profile with no actions, matched to another state by type and
 * profileId alone.
 */
package engagement.callToAction.state

data class SameGenderState(
    override val profileId: String
) : CtaViewState() {

    override fun isSameState(ctaViewState: CtaViewState): Boolean {
        if (ctaViewState !is SameGenderState) return false
        return profileId == ctaViewState.profileId
    }
}
