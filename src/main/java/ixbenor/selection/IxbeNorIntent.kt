/*
 * Lists the inputs the selection flow accepts: starting or refreshing, opening or returning from
 * an item, confirming, going back and picking a suggestion.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.Suggestions

sealed class IxbeNorIntent {
    /**
     * Because isFromReg defaults to false, Start() with no argument means the not-from-reg case.
     */
    data class Start(val isFromReg: Boolean = false) : IxbeNorIntent()

    object Refresh : IxbeNorIntent()

    data class ItemClicked(
        val ppUiObject: PpUiObject,
    ) : IxbeNorIntent()

    data class Revisited(
        val ppUiObject: PpUiObject,
    ) : IxbeNorIntent()

    /**
     * Returns with the full list alongside the item.
     */
    data class RevisitedFromTextScreen(
        val ppUiObject: PpUiObject,
        val partnerPreferencesList: List<PpUiObject>,
    ) : IxbeNorIntent()

    object Confirm : IxbeNorIntent()

    object Back : IxbeNorIntent()

    data class SuggestionItemClicked(
        val suggestions: Suggestions,
    ) : IxbeNorIntent()
}
