/*
 * Fills the shared refine sheet with the deleted listing's four options, wording the
 * declined-by-match row for a male or female match.
 */
package com.zalvara.android.feature.inbox.refine

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RefineDeletedBottomSheetBinding
import com.gujaratishaadi.android.R

/**
 * The deleted listing's refine sheet (DeletedRefineDialogLauncher opens it): all, declined by the member, declined by
 * the match, or deleted.
 */
class InboxDeletedRefineBottomSheet : InboxRefineBottomSheet<DeletedRefineType>(DeletedRefineType.entries) {

    override fun bind(inflater: LayoutInflater, container: ViewGroup?, him: Boolean) =
        RefineDeletedBottomSheetBinding.inflate(inflater, container, false).run {
            radioThird.setText(if (him) R.string.inbox_refine_declined_by_him else R.string.inbox_refine_declined_by_her)
            // The list must follow DeletedRefineType's order, because the base class ticks an
            // option by the type's ordinal and maps a tap at index i to the i-th type.
            Triple(root, listOf(radioFirst, radioSecond, radioThird, radioFourth), icon)
        }

    companion object {
        fun newInstance(defaultFilterSelection: String, gender: String?) =
            InboxDeletedRefineBottomSheet().withArguments(defaultFilterSelection, gender)
    }
}
