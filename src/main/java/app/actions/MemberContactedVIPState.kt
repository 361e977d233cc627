/*
 * Immutable snapshot for a contacted VIP member whose handlers each forward one call to the
 * CtaPresenter. Every constructor value must be passed because none has a default. It adds a
 * callConsultant override but lacks the remind and cancel click handlers of the other contacted
 * states.
 */
package app.actions

data class MemberContactedVIPState(
    private val viewModel: CtaPresenter,
    override val profileId: String,
    val isPremiumUser: Boolean,
    val canRemind: Boolean,
    val isRemindActive: Boolean,
    val isFilteredOut: Boolean,
    val isSuper: Boolean
) : MemberState(),
    Refreshable,
    Reportable,
    Connectable,
    Unblockable,
    CallAction,
    Removable,
    Contactable {

    override fun contact() {
        viewModel.upgrade()
    }

    override fun call() {
        viewModel.viewContact()
    }

    override fun proceed() {
        viewModel.viewContactDefault()
    }

    override fun unblock() {
        viewModel.openWhatsappChat()
    }

    override fun react() {
        viewModel.writeMessage()
    }

    override fun callConsultant() {
        viewModel.callConsultant()
    }

    override fun remove() {
        viewModel.verifyPhone()
    }

    fun onProfileClicked() {
        viewModel.cancelRequest()
    }

    fun onUpgradeClicked() {
        viewModel.remind()
    }

}
