/*
 * Cancelled-member state offering connect() through ConnectAction, plus disconnect(). disconnect()
 * calls the presenter's alneLixAction() rather than a disconnect method. All the flag fields take
 * part in data-class equality.
 */
package app.actions

data class MemberCancelledState constructor(
    private val viewModel: CtaPresenter,
    override val profileId: String,
    val isSuper: Boolean = false,
    val isRecentlyJoined: Boolean =false,
    val isVIP: Boolean = false,
    private val isSelect: Boolean = false,
    val isConnectGated: Boolean = false
) : MemberState(), ConnectAction {

    fun disconnect() {
        viewModel.alneLixAction()
    }

    override fun connect() {
        viewModel.connect()
    }
}
