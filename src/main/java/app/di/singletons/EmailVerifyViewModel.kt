/*
 * Turns each email verify action into one of two fixed button states and posts it through the
 * state inherited from the base view model. ConfirmEmailAction posts the confirm label with no
 * loader, and ShowLoadingAction posts the loader.
 */
package app.di.singletons

import app.viewmodel.BaseViewModel

class EmailVerifyViewModel: BaseViewModel<EmailButtonState, EmailVerifyEffect>(),EmailVerifyContract{
    fun onAction(action: EmailVerifyContract.EmailVerifyAction){
        when(action){
            EmailVerifyContract.EmailVerifyAction.ConfirmEmailAction -> {
                state.postValue(ConfirmEmailState)
            }
            EmailVerifyContract.EmailVerifyAction.ShowLoadingAction -> {
                state.postValue(EmailButtonLoadingState)
            }
        }
    }


}
