/*
 * Contacted-profile state in which accept() and reset() forward to the presenter's accept() and
 * decline(), and proceed() views the default contact. callConsultant() is a plain method here, not
 * an interface override.
 */
package app.actions

import com.zalvara.android.feature.relationship.AccessType

data class ProfileContactedState constructor(
    private val viewModel: CtaPresenter,
    val type: AccessType = AccessType.DEFAULT,
    val isVIP: Boolean = false,
    override val profileId: String,
    val isSuper: Boolean = false
) : MemberState(), AcceptableAction, Resettable, Connectable {
    override fun accept() {
        viewModel.accept()
    }

    override fun reset() {
        viewModel.decline()
    }

    override fun proceed() {
        viewModel.viewContactDefault()
    }

    fun callConsultant() {
        viewModel.callConsultant()
    }
}
