/*
 * Immutable snapshot of a contacted member's call-to-action state that pairs display flags with
 * handlers. Each handler forwards exactly one call to the shared CtaPresenter. The flags,
 * membership tag and reminder are kept for whoever renders the state. No method here reads them,
 * so each handler makes the same presenter call whatever they hold. As a data class, two snapshots
 * are equal only when the presenter and every property match.
 */
package app.actions

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.profile.detail.data.RelationshipActions

data class MemberContactedPremiumState(private val viewModel: CtaPresenter,
                                       val canRemind: Boolean = false,
                                       val isRemindActive: Boolean = false,
                                       val membershipTag: GlobalMembership,
                                       override val profileId: String,
                                       val isFilteredOut: Boolean = false,
                                       val isSuper: Boolean = false,
                                       val remindCTAState: RelationshipActions.Reminder? = null) :
        MemberState(),
        Reportable,
        Connectable,
        Unblockable,
        CallAction,
        Removable {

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

    /**
     * Not an override, so callers must hold this concrete type to reach it.
     */
    fun onRemindClicked() {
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

    fun onCancelClicked() {
        viewModel.whatsappAndCallViewContact()
    }

}
