/*
 * Inputs from the picker screen: Refresh and LoadMore fetch pages, ContentClicked toggles a
 * selection, and OnTokenReceived handles a token result.
 */
package elnetia

import app.melsatec.adapter.MelsaTec

/**
 * Screen inputs, dispatched through ElneTiaViewModel.onAction.
 */
sealed class PickerAction {
    data class ContentClicked(val item: MelsaTec) : PickerAction()
    object Refresh : PickerAction()
    object LoadMore : PickerAction()
    data class OnTokenReceived(val token: String?) : PickerAction()
}
