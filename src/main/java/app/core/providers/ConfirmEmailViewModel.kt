/*
 * Maps each confirm-email action to a fixed button state and posts it to the inherited state
 * holder. Confirm shows the labelled button, show-loader switches to the loader state, and reset
 * returns to the empty idle state.
 */
package app.core.providers

import app.core.providers.ConfirmEmailContract.ConfirmEmailAction
import app.viewmodel.BaseViewModel

class ConfirmEmailViewModel :
    BaseViewModel<ButtonState, ConfirmEmailEffect>(),
    ConfirmEmailContract {

    fun onAction(action: ConfirmEmailAction) {
        when (action) {
            is ConfirmEmailAction.ConfirmClickAction -> state.postValue(ConfirmEmailButtonState)
            is ConfirmEmailAction.ShowLoaderAction -> state.postValue(LoadingButtonState)
            is ConfirmEmailAction.ResetAction -> state.postValue(IdleButtonState)
        }
    }

}
