/*
 * Fills the shared refine sheet with the sent listing's three options, worded for a male or female
 * match by the gender newInstance was given.
 */
package com.zalvara.android.feature.inbox.refine

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SentRefineBottomSheetBinding
import com.gujaratishaadi.android.R

/** The sent listing's refine sheet (SentRefineDialogLauncher opens it): all, viewed or not viewed by the member's match. */
class InboxSentRefineBottomSheet : InboxRefineBottomSheet<SentRefineType>(SentRefineType.entries) {

    override fun bind(inflater: LayoutInflater, container: ViewGroup?, him: Boolean) =
        SentRefineBottomSheetBinding.inflate(inflater, container, false).run {
            optionTwo.setText(if (him) R.string.inbox_refine_viewed_by_him else R.string.inbox_refine_viewed_by_her)
            optionThree.setText(if (him) R.string.inbox_refine_not_viewed_by_him else R.string.inbox_refine_not_viewed_by_her)
            // Option order must match SentRefineType (all, viewed, not_viewed): a tap at index 1
            // yields viewed, and a stored "viewed" ticks optionTwo.
            Triple(root, listOf(optionOne, optionTwo, optionThree), closeIcon)
        }

    companion object {
        /**
         * A selection that names no SentRefineType ticks all.
         */
        fun newInstance(defaultFilterSelection: String, gender: String?) =
            InboxSentRefineBottomSheet().withArguments(defaultFilterSelection, gender)
    }
}
