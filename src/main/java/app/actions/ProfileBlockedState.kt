/*
 * Blocked-profile state carrying only a presenter and a profile id, exposing no actions.
 */
package app.actions

data class ProfileBlockedState(
    private val viewModel: CtaPresenter,
    override val profileId: String
    ) : MemberState()
