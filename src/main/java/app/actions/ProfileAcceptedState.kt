/*
 * Accepted-profile state implementing many action interfaces, each mapped to a single presenter
 * call, some routed through other methods of this class.
 */
package app.actions

import com.zalvara.android.feature.relationship.AccessType

/**
 * The plain proceed opens the default contact view, while call goes through viewContact.
 */
data class ProfileAcceptedState(
    private val viewModel: CtaPresenter,
    val type : AccessType = AccessType.DEFAULT,
    val isVIP : Boolean = false,
    override val profileId: String,
    val isSuper : Boolean = false
) : MemberState(), Reportable,Refreshable,Connectable,Unblockable,Contactable,CallAction,ReferencedAction {
    /**
     * unblock() opens a WhatsApp chat through the presenter instead of making an unblock call.
     */
    override fun unblock() { viewModel.openWhatsappChat() }
    override fun acceptConnect() { viewModel.writeMessage() }
    override fun callConsultant() { viewModel.callConsultant() }
    fun verifyPhone() { viewModel.verifyPhone() }
    fun cancelRequest() { viewModel.cancelRequest() }

    override fun call() {
        viewModel.viewContact()
    }

    override fun proceed() { viewModel.viewContactDefault() }

    /**
     * Contactable's contact() comes here.
     */
    fun upgrade() { viewModel.upgrade() }

    /**
     * react reuses acceptConnect, so both end in the presenter's writeMessage.
     */
    override fun react() { acceptConnect() }

    override fun contact() { upgrade() }
}
