/*
 * Describes one undo: the pending action, the profile it targets, and whether an overlay should be
 * shown.
 */
package app.undo

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction

data class UndoOperation(
    val pendingAction: PendingAction,
    val profileId: ProfileId,
    val showOverlay: Boolean
)
