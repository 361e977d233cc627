package app.actions

import com.zalvara.android.feature.relationship.AccessType

/**
 * The plain viewCta opens the default contact view, while call goes through viewContact.
 */
data class ProfileAcceptedState(
    private val viewModel: CtaPresenter,
    val type : AccessType = AccessType.DEFAULT,
    val isVIP : Boolean = false,
    override val profileId: String,
    val isSuper : Boolean = false
) : MemberState(), Reportable,Refreshable,Connectable,Unblockable,Contactable,CallAction,ReferencedAction {
    override fun callWhatsapp() { viewModel.openWhatsappChat() }
    /**
     * Accepting here opens message writing rather than sending an accept.
     */
    override fun acceptConnect() { viewModel.writeMessage() }
    override fun callConsultant() { viewModel.callConsultant() }
    override fun verifyPhone() { viewModel.verifyPhone() }
    override fun cancelRequest() { viewModel.cancelRequest() }

    override fun call() {
        viewModel.viewContact()
    }

    override fun viewCta() { viewModel.viewContactDefault() }

    /**
     * Not on any implemented interface, so callers need this concrete type.
     */
    fun upgrade() { viewModel.upgrade() }
}
