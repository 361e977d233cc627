package com.zalvara.android.feature.matches_stack.presentation.undo_feature

/**
 * The kind of swipe action waiting to be committed or undone: a positive one (connect, accept) or a
 * negative one (not now, decline).
 */
enum class PendingAction {
    Positive,
    Negative,
}
