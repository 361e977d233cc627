/*
 * Maps filter keys to their grouping and parent fields, and adds a Context helper that shows a
 * styled AlertDialog. Keys that are not listed map to an empty string.
 */
package app.rensato.format

import android.content.Context
import androidx.appcompat.app.AlertDialog

// Maps a filter key to the field group it belongs to
fun toFieldGroup(key: String): String {
    // Keys ending in _from and _to share one group, so age_from and age_to both give "age".
    return when (key) {
        "height_to" -> "height"
        "community" -> "religion"
        "age_to" -> "age"
        "height_from" -> "height"
        "country" -> "country"
        "age_from" -> "age"
        else -> ""
    }
}

// Maps a filter key to its parent field
fun toParentField(key: String): String {
    // The results chain upward: district → state → country. "income" also maps to "country".
    return when (key) {
        "income" -> "country"
        "sub_caste" -> "caste"
        "caste" -> "religion"
        "state" -> "country"
        "district" -> "state"
        "occupation" -> "industry"
        else -> ""
    }
}

/**
 * dialogParams configures the builder before the dialog is created, and buttonTextAllCaps applies
 * to both the positive and negative buttons.
 */
fun Context.showStyledDialog(
    dialogStyle: Int,
    dialogParams: AlertDialog.Builder.() -> Unit,
    buttonTextAllCaps: Boolean = true
) {
    val dialogBuilder =
        AlertDialog.Builder(this, dialogStyle)
            .apply(dialogParams)
    // The dialog is shown before its buttons are styled, because getButton has no buttons to
    // return before the dialog is shown.
    dialogBuilder.create().apply {
        show()
        getButton(
            AlertDialog.BUTTON_POSITIVE
        ).isAllCaps = buttonTextAllCaps
        getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = buttonTextAllCaps
    }
}
