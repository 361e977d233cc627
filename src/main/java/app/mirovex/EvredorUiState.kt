/*
 * Closed set of states for the Evredor UI. There are two display states, each holding non-null
 * response data and cart details, and two navigation states with no payload.
 */
package app.mirovex

import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseData

sealed class EvredorUiState {

    /**
     * Unlike the date state, the timer state carries no text field; both require response data,
     * whereas StartAction allows it to be null.
     */
    data class ShowDateUiState(
        val uiValidText: String,
        val evredorResponseData: EvredorResponseData,
        val cartDetails: EvredorCartDetails
    ) : EvredorUiState() {
        override fun toString(): String {
            return "ShowDateUI(uiValidText=$uiValidText, evredorResponseData=$evredorResponseData, cartDetails=$cartDetails)"
        }
    }

    data class ShowTimerUiState(val evredorResponseData: EvredorResponseData, val cartDetails: EvredorCartDetails) : EvredorUiState() {
        override fun toString(): String {
            return "ShowTimerUI(evredorResponseData=$evredorResponseData, cartDetails=$cartDetails)"
        }
    }

    /**
     * Prints the same text as EvredorLayerAction.NavigateToPp1Action.
     */
    data object NavigateToPp1State : EvredorUiState(){

        override fun toString(): String {
            return "NavigateToPP1"
        }
    }
    data object NavigateToPp2State : EvredorUiState(){
        override fun toString(): String {
            return "NavigateToPP2"
        }
    }
}
