/*
 * Sealed CTA state keyed by profile id; isSameState compares it with another state.
 */
package engagement.callToAction.state

sealed class CtaViewState {
    abstract fun isSameState(ctaViewState: CtaViewState): Boolean
    abstract val profileId: String
}
