/*
 * Maps each update email action to a ButtonState singleton posted to state. ShowUpdateEmail gives
 * the labelled button, ShowLoader the loader and ResetAction the default; an action that matches
 * none of these posts nothing.
 */
package app.updateemail

import app.viewmodel.BaseViewModel

class UpdateEmailViewModel : BaseViewModel<ButtonState, ButtonStates>(), UpdateEmailAction {
    fun handleAction(action: UpdateEmailAction.Action) {
        if (action == UpdateEmailAction.Action.ShowUpdateEmail) {
            state.postValue(UpdateEmailButtonState)
        } else if (action == UpdateEmailAction.Action.ShowLoader) {
            state.postValue(LoaderButtonState)
        } else if (action == UpdateEmailAction.Action.ResetAction) {
            state.postValue(DefaultButtonState)
        }
    }
}
