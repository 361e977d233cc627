/*
 * Class counterpart of the contacted-member state whose handlers each forward one call to a
 * CtaPresenter. Its fields are private lateinit or defaulted vars with no setter shown, and its
 * only constructor is protected and takes no arguments. Equality, hashing and the text form cover
 * every field, in the way a data class would.
 */
package app.actions

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.relationship.AccessType

internal class MemberContactedRemindState : MemberState, Reportable, Connectable, Unblockable, Contactable,
    CallAction, Removable {

    private lateinit var viewModel: CtaPresenter
    private var canRemind = false
    private var isRemindActive = false
    private var isFilteredOut = false
    private lateinit var accessType: AccessType
    private lateinit var membershipTag: GlobalMembership
    override lateinit var profileId: String
    private var isSuper: Boolean = false

    protected constructor()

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

    override fun remove() {
        viewModel.verifyPhone()
    }

    /**
     * Reads every lateinit field on both objects, so calling it before viewModel, accessType,
     * membershipTag and profileId are set throws UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberContactedRemindState) return false

        if (viewModel != other.viewModel) return false
        if (canRemind != other.canRemind) return false
        if (isRemindActive != other.isRemindActive) return false
        if (isFilteredOut != other.isFilteredOut) return false
        if (accessType != other.accessType) return false
        if (membershipTag != other.membershipTag) return false
        if (profileId != other.profileId) return false
        if (isSuper != other.isSuper) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order that equals compares them, so equal states hash
        // alike. For example, a false canRemind turns result r into 31*r + 1237.
        var result = viewModel.hashCode()
        result = 31 * result + canRemind.hashCode()
        result = 31 * result + isRemindActive.hashCode()
        result = 31 * result + isFilteredOut.hashCode()
        result = 31 * result + accessType.hashCode()
        result = 31 * result + membershipTag.hashCode()
        result = 31 * result + profileId.hashCode()
        result = 31 * result + isSuper.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints accessType under the key type.
        return "MemberContactedRemindState(viewModel=$viewModel, canRemind=$canRemind, isRemindActive=$isRemindActive, isFilteredOut=$isFilteredOut, type=$accessType, membershipTag=$membershipTag, profileId=$profileId, isSuper=$isSuper)"
    }

}
