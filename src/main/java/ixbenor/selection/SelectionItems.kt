/*
 * Turns selection lists into one IncomeSelectionItem summary. A single list yields its selected
 * entry; a from/to pair yields a combined range. Either way the source lists are kept in the
 * SelectionState, so every option stays reachable later.
 */
package ixbenor.selection

import app.filter.joinWith

fun List<IncomeSelectionItemTypeData>.findSelected(): IncomeSelectionItem {
    val incomeSelectionItem =
        this.first{
            it.selected
        }

    return IncomeSelectionItem(
        value = incomeSelectionItem.value,
        displayValue = incomeSelectionItem.displayValue,
        selected = incomeSelectionItem.selected,
        selectionState = SelectionState.CurrencySelection(this)
    )
}

fun combineSelected(fromList: List<IncomeSelectionItemTypeData>,  toList: List<IncomeSelectionItemTypeData>): IncomeSelectionItem {
    val fromItem = fromList.first {
        it.selected == true
    }

    val toItem = toList.first {
        it.selected == true
    }

    // Example: a from entry shown as "10k" and a to entry shown as "20k" display as "10k to 20k".
    // selected copies fromItem.selected, which the filter above forces to be true.
    return IncomeSelectionItem(
        value = listOf(fromItem.value, toItem.value).joinWith(),
        displayValue = "${fromItem.displayValue} to ${toItem.displayValue}",
        selected = fromItem.selected,
        selectionState = SelectionState.IncomeSelection(fromList, toList)
    )
}
