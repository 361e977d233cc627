package com.zalvara.android.feature.setting.draft

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlin.time.ExperimentalTime

/**
 * The drafts page's list (in no file: written from DraftListFragment's call): the draft row, which opens its edit
 * page, the auto-send switch row and the free member's choose-a-draft row.
 */
@OptIn(ExperimentalTime::class)
class DraftListAdapter(
    gotoEditDraft: (DraftViewType) -> Unit,
    toggleAutoSend: (Boolean) -> Unit,
    changeDraft: (List<DraftItem>, (String) -> Unit) -> Unit,
    upgradeNow: (String) -> Unit,
) : ListDelegationAdapter<List<DraftViewType>>(
    DraftDelegate(gotoEditDraft),
    AutoSendEditDraftToggleDelegate(toggleAutoSend),
    ChooseCannedDraftDelegate(upgradeNow, changeDraft)
) {
    fun submitList(list: List<DraftViewType>) {
        items = list
        notifyDataSetChanged()
    }
}
