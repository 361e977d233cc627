/*
 * Hidden-profile state in which execute() calls the presenter's delete(), and hiddenReason may be
 * null.
 */
package app.actions

data class ProfileHiddenState constructor(
    private val viewModel: CtaPresenter,
    val hiddenReason: String?,
    override val profileId: String,
    val isSuper: Boolean = false
) : MemberState(), Actionable {

    override fun execute() {
        viewModel.delete()
    }
}
