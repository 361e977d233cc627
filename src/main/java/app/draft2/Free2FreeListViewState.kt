/*
 * Immutable snapshot of the drafts, the default draft's text and the member's login and picture,
 * for display.
 */
package app.draft2

import com.zalvara.android.feature.setting.draft.DraftItem

data class Free2FreeListViewState(
    val defaultMessage: String,
    val draftItems: List<DraftItem>,
    val memberLogin: String,
    val memberDisplayPic: String?
): Free2FreeViewState()
