/*
 * Screen states: hidden, empty, or populated with income-range lists or currency items.
 */
package ixbenor.selection

sealed class SelectionState {
    object Hidden : SelectionState()
    object Empty : SelectionState()
    data class IncomeSelection(
        val incomeFromSelectionList: List<IncomeSelectionItem2>,
        val incomeToSelectionList: List<IncomeSelectionItem2>
    ) : SelectionState()

    data class CurrencySelection(
        val itemsList: List<IncomeSelectionItem2>
    ) : SelectionState()
}
