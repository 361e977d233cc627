/*
 * Maps each CtaIntent to one ViewState object and posts it to the state held by BaseViewModel.
 */
package di.service

import app.viewmodel.BaseViewModel
import di.service.CtaActionHandler.CtaIntent

class CtaViewModel : BaseViewModel<ViewState, ViewEffect>(), CtaActionHandler {
    fun handleAction(action: CtaIntent) {
        // Refresh posts Success and Retry posts Failure; only Load posts Loading.
        when (action){
            is CtaIntent.Load ->{
                state.postValue(Loading)
            }
            is CtaIntent.Refresh ->
            {
                state.postValue(Success)
            }
            is CtaIntent.Retry ->
            {
                state.postValue(Failure)
            }
        }
    }
}
