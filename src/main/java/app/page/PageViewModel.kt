/*
 * Turns each dispatched page action into a new UIState, which is posted via state.postValue.
 */
package app.page

import app.viewmodel.BaseViewModel

class PageViewModel:BaseViewModel<UIState, PageEffect>(),PageActions{
    fun dispatch(action: PageActions.Action2) {
        when(action){
            is PageActions.ChangePage-> state.postValue(UIState(action.page))
        }
    }
}
