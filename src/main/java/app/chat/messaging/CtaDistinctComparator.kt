package app.chat.messaging

import viewmodel.ICallToActionViewModel

internal object CtaDistinctComparator :
    (ICallToActionViewModel.UIState.CtaState, ICallToActionViewModel.UIState.CtaState) -> Boolean {
    /**
     * distinctUntilChanged skips the new state when this returns true.
     */
    override fun invoke(
        oldState: ICallToActionViewModel.UIState.CtaState,
        newState: ICallToActionViewModel.UIState.CtaState
    ) = newState.state.isDistinctFrom(oldState.state)
}
