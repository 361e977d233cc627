/*
 * Shows a single-choice dialog that lists each draft's content, with the default draft
 * pre-checked. Tapping a row passes that draft to onSelect. Dismissing the dialog after a tap
 * shows a green "saved" toast and then calls onDismiss.
 */
package app.draft2

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.setting.draft.DraftItem

/**
 * Each row shows only the DraftItem's content, in list order, so a tapped index maps straight back
 * to the same position in draftList.
 */
private fun buildDraftAdapter(context: Context, draftList: List<DraftItem>): ListAdapter {
    return ArrayAdapter(context, R.layout.layout_select_draft_item_free_2_free, draftList.map { it.content }.toTypedArray())
}

fun Activity.showDraftSelectionDialog(
    draftList: List<DraftItem>,
    onSelect: (DialogInterface, DraftItem) -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    // The click handler sets this and the dismiss listener reads it, so closing the dialog without
    // tapping a row skips both the toast and onDismiss.
    var didSelect = false
    val dialog = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox)
        .setTitle(getString(R.string.choose_message)).setCancelable(true)
        .setSingleChoiceItems(
            buildDraftAdapter(this, draftList),
            draftList.indexOfFirst {
                it.isDefault
            }
        ) { dialog, which ->
            didSelect = true
            onSelect(dialog, draftList[which])
        }
        .setOnDismissListener {
            // Only confirm and notify when a draft was actually picked
            if (didSelect) {
                showSavedToast(this@showDraftSelectionDialog)
                onDismiss?.invoke()
            }
        }
        .create()
    dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation_2
    dialog.listView.setDivider(ContextCompat.getDrawable(this, R.drawable.divider_padded))
    dialog.show()
}

private fun showSavedToast(context: Context) {
    val toast = Toast(context)
    // The custom chip layout is inflated with a null parent and replaces the toast's default view.
    // Its textView then gets the saved message.
    toast.view = LayoutInflater.from(context).inflate(R.layout.toast_chip_green, null, false)
    toast.view?.findViewById<TextView>(R.id.textView)?.setText(R.string.message_saved)
    toast.duration = Toast.LENGTH_SHORT
    toast.show()
}
