/*
 * Builds the verify button from one combined snapshot by reading the selected ID type and the form
 * input and passing both to the view model.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import kotlinx.coroutines.flow.FlowCollector
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData

class ButtonCombineTransform(private val viewModel: IdVerificationViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<in ButtonWidgetData>, args: Array<Any?>) {
        // Slot 0 must hold the ID type and slot 1 the form input; either may be null, but a value
        // of another type throws ClassCastException.
        val selectedIdType = args[0] as BlueTickVerificationDetails.VerificationProofType?
        val formInput = args[1] as IIdVerificationViewModel.ViewState.ScreenContent.FormInput?
        collector.emit(viewModel.buildVerifyButton(selectedIdType, formInput))
    }
}
