/*
 * Maps one combined snapshot of eight values onto the screen content built by the view model,
 * emitting the result downstream. The position of each value fixes its meaning, so the source
 * flows must be supplied in exactly this order.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import kotlinx.coroutines.flow.FlowCollector
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget

class ScreenContentCombineTransform(private val viewModel: IdVerificationViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<in IIdVerificationViewModel.ViewState.ScreenContent>, args: Array<Any?>) {
        // Slots 0 to 6 are cast to non-null types, so a null there throws NullPointerException and
        // a wrong type throws ClassCastException; fewer than eight args fails with an index error.
        val buttonsVisible = args[0] as BooleanWidgetData
        val ctaButtonVisible = args[1] as BooleanWidgetData
        val imageButtonVisible = args[2] as BooleanWidgetData
        val ctaWidget = args[3] as TextInputWidgetData
        val submitTextWidget = args[4] as TextInputWidgetData
        val submitButtonWidget = args[5] as ButtonWidgetData
        val errorText = args[6] as TextViewWidget
        // The form input is the only slot allowed to be null.
        val formInput = args[7] as IIdVerificationViewModel.ViewState.ScreenContent.FormInput?
        val content = viewModel.buildUiState(
            buttonsVisible,
            ctaButtonVisible,
            imageButtonVisible,
            ctaWidget,
            submitTextWidget,
            submitButtonWidget,
            errorText,
            formInput,
        )
        // One screen content value is emitted per combined update.
        collector.emit(content)
    }
}
