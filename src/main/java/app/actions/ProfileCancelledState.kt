/*
 * Cancelled-profile state whose execute action deletes through the presenter's delete call.
 */
package app.actions

data class ProfileCancelledState(
    private val viewModel: CtaPresenter,
    override val profileId: String,
    val isSuper : Boolean = false
) : MemberState() , Actionable {
    override fun execute() { viewModel.delete() }
}
