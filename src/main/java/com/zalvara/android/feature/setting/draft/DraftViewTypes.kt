package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.feature.setting.draft.ConnectStatus.EditBeforeConnect

/*
 * The drafts page's rows (in no file: written from their callers, toDraftItem and the rows' delegates).
 */

/** A draft that goes out by itself. */
data class AutoSendDraftView(
    val title: String, val type: PremiumMessagePreferenceWriter.Type, val description: String, val content: String
) : DraftViewType()

/** A draft the member edits. */
data class DraftView(
    val title: String, val type: PremiumMessagePreferenceWriter.Type, val description: String, val content: String
) : DraftViewType()

/** The auto-send switch of a type's draft (AutoSendEditDraftToggleDelegate's row). */
data class AutoSendToggleDraftView(
    val title: String, val type: PremiumMessagePreferenceWriter.Type, val description: String, val content: String,
    val editBeforeConnect: EditBeforeConnect
) : DraftViewType()

/** A free member's draft, chosen among the pre-written ones (ChooseCannedDraftDelegate's row). */
data class SingleSelectFreeUserDraftView(
    val defaultDraft: String, val preWrittenDraft: List<DraftItem>, val type: PremiumMessagePreferenceWriter.Type
) : DraftViewType()
