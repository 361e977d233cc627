package galnerio.events

import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeTab

/**
 * Snack bar event for a profile action
 */
data class ShowProfileActionSnackBar(val actionTypeForUndo: SwipeTab) : ProfileTrackerGroup()
