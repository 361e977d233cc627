/*
 * Hidden-member state; unhiding delegates directly to the presenter's unHide call.
 */
package app.actions

data class MemberHiddenState(
    private val viewModel: CtaPresenter,
    override val profileId: String
) : MemberState(), Unhideable
{
    override fun unHide() { viewModel.unHide() }
}
