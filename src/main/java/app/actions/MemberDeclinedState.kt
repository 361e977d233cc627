/*
 * Declined-member state whose accept action is forwarded to the presenter's accept.
 */
package app.actions

data class MemberDeclinedState(
    private val viewModel: CtaPresenter,
    override val profileId: String,
    val isSuper: Boolean = false
) : MemberState() , AcceptableAction  {
    override fun accept() { viewModel.accept() }
}
