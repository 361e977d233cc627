/*
 * Turns user actions on the ID-selection layer into tracking calls and view-model output. Each
 * LayerAction sends one SelectIdToVerifyLayerEvent to DigitalIdTracker together with the action's
 * source and option. It then posts either a UIState through state or a LayerEvent through event.
 * For Open and OptionSelected, the choice of tracked event and output depends on whether the layer
 * type is RETRY.
 */
package app.di.providers

import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType
import com.zalvara.android.tracking.SelectIdToVerifyLayerEvent
import digitalid.verification.DigitalIdTracker

/**
 * The tracker is the only dependency; all state and event output goes through the members
 * inherited from BaseViewModel.
 */
class IdVerifyViewModel constructor(
    private val tracker: DigitalIdTracker
) : BaseViewModel<UIState, LayerEvent>() {

    /**
     * The when covers all four LayerAction subclasses. Every branch tracks first and posts second.
     */
    fun handleAction(layerAction: LayerAction) {
        when (layerAction) {
            is LayerAction.Open -> {
                // Track the event based on the Layer Type
                if (layerAction.layerType == SelectToVerifyLayerType.RETRY) {
                    tracker.trackSelectIdToVerifyLayer(SelectIdToVerifyLayerEvent.select_id_verification_layer_shown_retry, layerAction.source, layerAction.option)
                    // A retry opening sets errorVisible to true.
                    state.postValue(UIState(true))
                } else {
                    tracker.trackSelectIdToVerifyLayer(SelectIdToVerifyLayerEvent.select_id_verification_layer_shown_default, layerAction.source, layerAction.option)
                    // A default opening posts errorVisible false, which clears any error shown by
                    // an earlier retry opening.
                    state.postValue(UIState())
                }
            }
            is LayerAction.OptionSelected -> {
                // Track the event based on the Layer Type
                if (layerAction.layerType == SelectToVerifyLayerType.RETRY) {
                    tracker.trackSelectIdToVerifyLayer(SelectIdToVerifyLayerEvent.select_id_verification_layer_option_selected_retry, layerAction.source, layerAction.option)
                    // On the retry layer the choice goes back to the caller as a callback event
                    // instead of navigating onward.
                    event.postValue(TriggerOptionSelectionCallback(layerAction.option))
                } else {
                    tracker.trackSelectIdToVerifyLayer(SelectIdToVerifyLayerEvent.select_id_verification_layer_option_selected_default, layerAction.source, layerAction.option)
                    // On the default layer the selected option travels in OpenEvtaLixPage.
                    event.postValue(OpenEvtaLixPage(layerAction.option))
                }
            }
            is LayerAction.CloseCTA -> {
                // Track the event and close the layer
                tracker.trackSelectIdToVerifyLayer(SelectIdToVerifyLayerEvent.select_id_verification_layer_close_cta, layerAction.source, layerAction.option)
                // Close and back post the same DismissEvent object; only the tracked event tells
                // them apart.
                event.postValue(DismissEvent)
            }
            is LayerAction.SystemBack -> {
                // Track the event and close the layer
                tracker.trackSelectIdToVerifyLayer(SelectIdToVerifyLayerEvent.select_id_verification_layer_system_back, layerAction.source, layerAction.option)
                event.postValue(DismissEvent)
            }
        }
    }
}
