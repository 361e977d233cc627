/*
 * Builds the current screen content on demand from eight state flows, reading each one's present
 * value instead of collecting. It uses the same slot order as the combining transform and hands
 * the named values to the same view model builder, so both paths produce screen content the same
 * way.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import kotlinx.coroutines.flow.StateFlow
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget

class ScreenContentCombiner(
    private val flows: Array<out StateFlow<*>>,
    private val viewModel: IdVerificationViewModelImpl,
) : () -> IIdVerificationViewModel.ViewState.ScreenContent {
    override operator fun invoke(): IIdVerificationViewModel.ViewState.ScreenContent {
        // StateFlow.value always holds a value, so, unlike combineTransform, there is no wait for
        // a first emission; the values are read one flow after another.
        val values = flows.map { it.value }
        // Slot order is fixed: three visibility flags, two text inputs, the submit button, the
        // error text, then the form input; fewer than eight flows throws
        // IndexOutOfBoundsException.
        val buttonsVisible = values[0] as BooleanWidgetData
        val ctaButtonVisible = values[1] as BooleanWidgetData
        val imageButtonVisible = values[2] as BooleanWidgetData
        val ctaWidget = values[3] as TextInputWidgetData
        val submitTextWidget = values[4] as TextInputWidgetData
        val submitButtonWidget = values[5] as ButtonWidgetData
        val errorText = values[6] as TextViewWidget
        // Only the form input may be null; a null in any earlier slot throws NullPointerException.
        val formInput = values[7] as IIdVerificationViewModel.ViewState.ScreenContent.FormInput?
        return viewModel.buildUiState(
            buttonsVisible = buttonsVisible,
            ctaButtonVisible = ctaButtonVisible,
            imageButtonVisible = imageButtonVisible,
            ctaWidget = ctaWidget,
            submitTextWidget = submitTextWidget,
            submitButtonWidget = submitButtonWidget,
            errorText = errorText,
            formInput = formInput,
        )
    }
}
