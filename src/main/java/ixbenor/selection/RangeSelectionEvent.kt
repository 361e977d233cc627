/*
 * Models range selection events as a sealed hierarchy, so a when over it can be exhaustive:
 * actions without data are singleton objects, and events carrying loaded objects or a newly chosen
 * item are data classes compared by value.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

sealed class RangeSelectionEvent {
    object Apply : RangeSelectionEvent()

    object Reset : RangeSelectionEvent()

    data class Start(
        val loadedData: PpUiObject,
        val dependantCountryData: PpUiObject
    ) : RangeSelectionEvent()

    data class SelectionChanged(val newSelectedValue: IncomeSelectionItem) : RangeSelectionEvent()

    data class IncomeToSelectionChanged(val newSelectedValue: IncomeSelectionItem2) : RangeSelectionEvent()

    data class IncomeFromSelectionChanged(val newSelectedValue: IncomeSelectionItem2) : RangeSelectionEvent()

    object Cancel : RangeSelectionEvent()

    data class CurrencySelectionChanged(val newSelectedValue: IncomeSelectionItem2) : RangeSelectionEvent()
}
