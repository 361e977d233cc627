/*
 * Defines the closed set of actions for the Evredor layer: start with optional response data,
 * navigate to one of two screens, or close. Each subtype overrides toString with a short fixed
 * label, so logs show brief names in place of the default output.
 */
package app.mirovex

import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseData
import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseModel

sealed class EvredorLayerAction {

    /**
     * The response may be null, and toString then prints it as null.
     */
    data class StartAction(val response: EvredorResponseData?) : EvredorLayerAction() {
        override fun toString(): String {
            return "Start(response=$response)"
        }
    }

    /**
     * The label capitalises PP2, unlike the class name, and keeps only the model field.
     */
    data class NavigateToPp2Action(val evredorResponseModel: EvredorResponseModel?) : EvredorLayerAction() {
        override fun toString(): String {
            return "NavigateToPP2(evredorResponseModel=$evredorResponseModel)"
        }
    }

    /**
     * Prints the same text as EvredorUiState.NavigateToPp1State, so logs cannot tell them apart.
     */
    data object NavigateToPp1Action : EvredorLayerAction() {
        override fun toString(): String {
            return "NavigateToPP1"
        }
    }
    data object CloseLayerAction : EvredorLayerAction() {
        override fun toString(): String {
            return "CloseLayerAction"
        }
    }

}
