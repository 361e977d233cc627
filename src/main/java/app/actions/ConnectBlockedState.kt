/*
 * Member state that forwards its connect action to the presenter for one profile.
 */
package app.actions

data class ConnectBlockedState(
    private val viewModel: CtaPresenter,
    override val profileId: String
)
    : MemberState(), ConnectAction{

    override fun connect() {
        viewModel.connect()
    }
}
