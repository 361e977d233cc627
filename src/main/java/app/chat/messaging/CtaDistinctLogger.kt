package app.chat.messaging

import viewmodel.ICallToActionViewModel

/**
 * This is the comparator for distinctUntilChanged, which drops the new state whenever this returns
 * true. The result comes from isDistinctFrom on the inner state.
 */
internal class CtaDistinctLogger(
    private val controller: ConnectCtaController,
    private val tag: String
) : (ICallToActionViewModel.UIState.CtaState, ICallToActionViewModel.UIState.CtaState) -> Boolean {
    override fun invoke(
        oldState: ICallToActionViewModel.UIState.CtaState,
        newState: ICallToActionViewModel.UIState.CtaState
    ): Boolean {
        val distinct = newState.state.isDistinctFrom(oldState.state)
        // Trace text is built here but not written out anywhere.
        val logTag = controller.logTag
        val message = "ctaState distinct for $tag distinct: $distinct state: $newState"
        return distinct
    }
}
