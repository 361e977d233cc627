/*
 * Premium not-contacted state that forwards connect, proceed, consultant call and alneLix actions
 * to the presenter, with proceed opening the default contact view. The flags are carried only as
 * data class properties and take part in equality.
 */
package app.actions

data class NotContactedPremiumState(
    private val viewModel : CtaPresenter,
    val isIgnored : Boolean,
    val isVIP : Boolean,
    private val isSelect : Boolean,
    override val profileId: String,
    private val isMemberFilteredOut : Boolean
) : MemberState(), ConnectAction,Connectable {

    override fun connect() { viewModel.connect() }
    override fun proceed() { viewModel.viewContactDefault() }
    fun callConsultant() { viewModel.callConsultant()}

    fun alneLix() {
        viewModel.alneLixAction()
    }

}
