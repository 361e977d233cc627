/*
 * Declined-profile state whose only action, execute(), calls the presenter's delete(), as the
 * blocked and hidden states do.
 */
package app.actions

data class ProfileDeclinedState constructor(
    private val viewModel: CtaPresenter,
    private val isBlocked: Boolean = false,
    override val profileId: String,
    val isSuper: Boolean = false
) : MemberState(), Actionable {

    override fun execute() {
        viewModel.delete()
    }
}
