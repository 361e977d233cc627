/*
 * Updates a text input widget for the selected ID type by passing both values from a combined
 * snapshot to the view model.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import kotlinx.coroutines.flow.FlowCollector
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

class TextInputCombineTransform(private val viewModel: IdVerificationViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<in TextInputWidgetData>, args: Array<Any?>) {
        // Slot 0 must be a non-null widget; slot 1, the ID type, may be null.
        val widget = args[0] as TextInputWidgetData
        val type = args[1] as BlueTickVerificationDetails.VerificationProofType?
        collector.emit(viewModel.applyIdField(widget, type))
    }
}
