/*
 * Immutable snapshot of a contacted member's call-to-action state whose handlers each forward one
 * call to the shared CtaPresenter, with no branching on the flags it carries. Unlike the premium
 * variant, it also implements Contactable, sending contact() to the presenter's upgrade call. It
 * also records an AccessType that defaults to DEFAULT. Data class equality includes the private
 * presenter, so snapshots built on different presenters compare unequal unless those presenters
 * are equal.
 */
package app.actions

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.relationship.AccessType

data class MemberContactedState(private val viewModel: CtaPresenter,
                                val canRemind: Boolean = false,
                                val isRemindActive: Boolean = false,
                                val isFilteredOut: Boolean = false,
                                val type: AccessType = AccessType.DEFAULT,
                                val membershipTag: GlobalMembership,
                                override val profileId: String,
                                val isSuper: Boolean = false,
                                val remindCTAState: RelationshipActions.Reminder? = null) :
        MemberState(),
        Reportable,
        Connectable,
        Unblockable,
        Contactable,
        CallAction,
        Removable {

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
