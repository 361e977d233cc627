/*
 * Shows a multi-choice AlertDialog for a list of Selection options and writes a summary of the
 * result into an AutoCompleteTextView. optionCheckState is the shared state: it is seeded from
 * selectedValue, the dialog records each tap in it, the check handler enforces the optional limit
 * against it, and the OK handler reads it. From it, the OK handler builds both the field text and
 * the list passed to onSelected. Cancel only dismisses, so taps made before it are never reported.
 */
package app.selection

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import app.privacy.Selection

fun showMultiChoiceDialog(
    context: Context,
    widget: AutoCompleteTextView,
    selections: List<Selection>,
    selectedValue: List<Selection>,
    onSelected: (List<Selection>) -> Unit,
    limit: Int?,
    onLimitReached: ((limit: Int) -> Unit)?
) {
    // An empty list shows no dialog and calls no callback.
    if (selections.isEmpty()) {
        return
    }
    val optionNames = Array<CharSequence>(selections.size) {
        ""
    }
    val optionCheckState = BooleanArray(selections.size)
    selections.forEachIndexed { index, selection ->
        optionNames[index] = selection.displayValue
        // Both sides drop category before comparing, so a saved option counts as checked when it
        // equals an option in everything but category.
        optionCheckState[index] =
            selectedValue.map {
                it.copy(category = null)
            }.contains(selection.copy(category = null))
    }
    AlertDialog.Builder(context).setMultiChoiceItems(
        optionNames,
        optionCheckState
    ) { di, i, checked ->
        onOptionChecked(limit, optionCheckState, onLimitReached, selections, di, i, checked)
    }.setPositiveButton("OK") { di, i ->
        onPositiveClick(widget, onSelected, selections, optionCheckState, di, i)
    }.setNegativeButton("CANCEL"
    ) { di, i ->
        onNegativeClick(di, i)
    }.show()
}

/**
 * One checked option shows its display text; two or more show a count such as "3 selected".
 */
private fun summarizeSelection(
    list: List<Selection>,
    zs: BooleanArray
) = if (checkedItems(list, zs).size > 1) {
    "${checkedItems(list, zs).size} selected"
} else {
    // first() needs at least one checked item; onPositiveClick calls this only when the checked
    // list is non-empty.
    checkedItems(list, zs).first().displayValue
}

private fun onOptionChecked(
    limit: Int?,
    optionsCheckState: BooleanArray,
    onLimitReached: ((limit: Int) -> Unit)?,
    selections: List<Selection>,
    di: DialogInterface,
    i: Int,
    z: Boolean
) {
    // Only new checks are limited; unchecking is always allowed.
    if (z && limit != null) {
        // The count already includes the new tap, so with a limit of 3 a fourth check gives 4 > 3
        // and is reverted.
        if (checkedItems(
                selections,
                optionsCheckState
            ).size > limit
        ) {
            // Both the array and the visible list are reset, so the rejected item is unchecked in
            // the state and on screen.
            optionsCheckState[i] = false
            (di as AlertDialog).listView.setItemChecked(i, false)
            onLimitReached?.invoke(limit)
        }
    }
}

private fun onPositiveClick(
    widget: AutoCompleteTextView,
    onSelected: (List<Selection>) -> Unit,
    selections: List<Selection>,
    optionsCheckState: BooleanArray,
    di: DialogInterface,
    i: Int
) {
    if (checkedItems(
            selections,
            optionsCheckState
        ).isNotEmpty()
    ) {
        widget.setText(
            summarizeSelection(
                selections, optionsCheckState
            ),
            false
        )
    } else {
        widget.setText("")
    }
    // onSelected runs even when nothing is checked, in which case it receives an empty list.
    onSelected(
        checkedItems(
            selections,
            optionsCheckState
        )
    )
}

private fun onNegativeClick(di: DialogInterface, i: Int) {
    di.dismiss()
}


/**
 * zs is read at each option's index, so it must be at least as long as list.
 */
private fun checkedItems(
    list: List<Selection>,
    zs: BooleanArray
) = list.filterIndexed { index, _ ->
    zs[index]
}
