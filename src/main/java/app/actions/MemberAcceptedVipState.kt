/*
 * VIP variant of the accepted state, with its own copy of each forwarding call, so changing a
 * mapping here leaves MemberAcceptedState unchanged. Data-class equality covers every constructor
 * field, presenter included. Two states for the same profileId are therefore unequal if
 * isPremiumUser, isSuper, type or the presenter differ.
 */
package app.actions

import com.zalvara.android.feature.relationship.AccessType

/**
 * Same mappings as MemberAcceptedState plus callConsultant(). No constructor defaults, so every field must
 * be passed.
 */
data class MemberAcceptedVipState(
    private val viewModel: CtaPresenter,
    val type: AccessType,
    override val profileId: String,
    val isPremiumUser: Boolean,
    val isSuper: Boolean
) : MemberState(), Refreshable, Reportable, Connectable, Unblockable, CallAction, Removable, Resettable, Contactable {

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

    /**
     * callConsultant() calls the consultant.
     */
    override fun callConsultant() {
        viewModel.callConsultant()
    }

    override fun reset() {
        viewModel.decline()
    }

    override fun remove() {
        viewModel.verifyPhone()
    }
}
