/*
 * Carries one undoable profile action with its list positions; the positions default to 0 and
 * isSuper defaults to false.
 */
package app.di.factory

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction

data class UndoMessage(
    val data: ProfileId,
    val action: PendingAction,
    val position: Int = 0,
    val positionWithoutAddon: Int = 0,
    val isSuper: Boolean = false
)
