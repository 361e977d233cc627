/*
 * Defines the closed set of one-off outcomes the selection flow can emit: opening one of four
 * screen kinds for a PpUiObject, moving back, home or to the summary, confirming a suggestion, or
 * reporting an error message. Being sealed, a `when` over it can be exhaustive.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.Suggestions

sealed class IxbeNorEffect {
    data class NavigateToSingleSelectionScreen(
        val ppUiObject: PpUiObject,
    ) : IxbeNorEffect()

    data class NavigateToRangeScreen(
        val ppUiObject: PpUiObject,
    ) : IxbeNorEffect()

    /**
     * Carries countryObject as a second PpUiObject alongside the item being opened.
     */
    data class NavigateToIncomeScreen(
        val ppUiObject: PpUiObject,
        val countryObject: PpUiObject,
    ) : IxbeNorEffect()

    data class NavigateToTextScreen(
        val ppUiObject: PpUiObject,
        val currentPartnerPreferencesList: List<PpUiObject>,
    ) : IxbeNorEffect()

    /**
     * These objects carry no data and are single instances, so every NavigateBack equals every
     * other.
     */
    object NavigateBack : IxbeNorEffect()

    object NavigateToHome : IxbeNorEffect()

    object NavigateToSummary : IxbeNorEffect()

    data class ConfirmSuggestionAdded(
        val suggestions: Suggestions,
    ) : IxbeNorEffect()

    data class Error(
        val message: String,
    ) : IxbeNorEffect()
}
