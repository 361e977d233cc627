/*
 * Not-contacted member state that routes each action to one presenter call; its defaults let
 * callers build it from just a presenter and a profileId.
 */
package app.actions

import com.zalvara.android.feature.relationship.AccessType

data class NotContactedState(
    private val viewModel : CtaPresenter,
    val isIgnored : Boolean = false,
    val type: AccessType = AccessType.DEFAULT,
    val isVIP : Boolean = false,
    private val isSelect : Boolean = false,
    override val profileId: String,
    private val isMemberFilteredOut : Boolean = false
) : MemberState(), ConnectAction,ReferencedAction {
    /**
     * Stored lambda running the same presenter connect as connect(), for callers needing a
     * function value; as a body property, it is left out of data class equality.
     */
    val callback: (() -> Unit) = { viewModel.connect() }
    fun callConsultant() { viewModel.callConsultant()}
    fun cancelRequest() { viewModel.cancelRequest() }
    /**
     * Triggers alneLixAction, not cancelRequest.
     */
    fun cancelAction() {
        viewModel.alneLixAction()
    }
    /**
     * acceptConnect opens message writing through the presenter rather than accepting a
     * connection.
     */
    override fun acceptConnect() {
        viewModel.writeMessage()
    }

    override fun connect() {
        viewModel.connect()
    }
}
