/*
 * On refresh, asks the presenter to enqueue a connect request for this member profile.
 */
package app.actions

internal data class MemberConnectUndoState(
    private val viewModel: CtaPresenter,
    override val profileId: String
) : MemberState(), Refreshable2 {
    override fun refresh() {
        viewModel.enqueueConnect()
    }
}
