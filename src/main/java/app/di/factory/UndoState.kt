package app.di.factory

/**
 * hasPendingItem is true only when a push forces the previous item to commit.
 */
sealed class UndoState {
    /**
     * @param data: item taken off the undo stack by the rollback
     */
    data class OnRollback(val data: UndoMessage) : UndoState()

    /**
     * @param data: current pending profile to commit
     * @param hasPendingItem: if true there are more pending items to commit
     */
    data class OnCommit(val data: UndoMessage, val hasPendingItem: Boolean = false) : UndoState()
}
