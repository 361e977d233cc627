/*
 * Blocked-member state: execute() deletes through the presenter, while unblockProfile() is a
 * separate call to unblock().
 */
package app.actions

data class MemberBlockedState constructor(
    private val viewModel: CtaPresenter,
    override val profileId: String,
    val isSuper: Boolean = false
) : MemberState(), Actionable {

    fun unblockProfile() {
        viewModel.unblock()
    }

    override fun execute() {
        viewModel.delete()
    }
}
