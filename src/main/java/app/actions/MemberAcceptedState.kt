/*
 * Accepted-member state whose action methods each forward to one CtaPresenter call under a
 * different name. react writes a message, proceed views the default contact, and unblock opens a
 * WhatsApp chat. contact upgrades, call views the contact, reset declines, and remove verifies the
 * phone.
 */
package app.actions

import com.zalvara.android.feature.relationship.AccessType

data class MemberAcceptedState constructor(
    private val viewModel: CtaPresenter,
    val type: AccessType = AccessType.DEFAULT,
    override val profileId: String,
    val isSuper: Boolean = false
) : MemberState(), Reportable, Connectable, Unblockable, Resettable, Contactable, CallAction, Removable {

    override fun react() {
        viewModel.writeMessage()
    }

    override fun proceed() {
        viewModel.viewContactDefault()
    }

    override fun unblock() {
        viewModel.openWhatsappChat()
    }

    override fun contact() {
        viewModel.upgrade()
    }

    override fun call() {
        viewModel.viewContact()
    }

    override fun reset() {
        viewModel.decline()
    }

    override fun remove() {
        viewModel.verifyPhone()
    }
}
