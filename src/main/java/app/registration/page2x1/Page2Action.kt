/*
 * Lists the user inputs of the registration page: single, multiple and boolean field choices,
 * button taps, and the view finishing loading.
 */
package app.registration.page2x1

import app.privacy.Selection
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel

sealed class Page2Action {

    data class BooleanSelected(
        val field: IPage2_1RedesignViewModel.Reg2x1BooleanFields,
        val value: Boolean
    ) : Page2Action()

    data class Selected(
        val field: IPage2_1RedesignViewModel.Reg2x1SelectionFields,
        val value: Selection
    ) : Page2Action()

    data class MultiSelected(
        val field: IPage2_1RedesignViewModel.Reg2x1MultiSelectionFields,
        val value: List<Selection>
    ) : Page2Action()

    /**
     * NextClicked, SkipClicked, SubmitClicked and ViewLoaded carry no data, so each is a single
     * shared instance.
     */
    object NextClicked: Page2Action()

    object SkipClicked: Page2Action()

    object SubmitClicked: Page2Action()

    object ViewLoaded: Page2Action()

}
