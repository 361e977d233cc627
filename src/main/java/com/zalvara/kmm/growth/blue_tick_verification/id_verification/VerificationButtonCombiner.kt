/*
 * Builds the current verify button on demand from the present values of two state flows, matching
 * the slot order used by the flow-based button transform.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import kotlinx.coroutines.flow.StateFlow
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData

class VerificationButtonCombiner(
    private val flows: Array<out StateFlow<*>>,
    private val viewModel: IdVerificationViewModelImpl,
) : () -> ButtonWidgetData {
    override operator fun invoke(): ButtonWidgetData {
        // Reading value never suspends, because a StateFlow always holds a current value.
        val values = flows.map { it.value }
        // Slot 0 is the ID type and slot 1 the form input; both may be null, and fewer than two
        // flows throws IndexOutOfBoundsException.
        val selectedIdType = values[0] as BlueTickVerificationDetails.VerificationProofType?
        val formInput = values[1] as IIdVerificationViewModel.ViewState.ScreenContent.FormInput?
        return viewModel.buildVerifyButton(selectedIdType, formInput)
    }
}
