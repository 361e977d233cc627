/*
 * Notifies listeners when an undo operation runs or is cleared.
 */
package valdatec

import app.undo.UndoOperation

interface UndoCallbacks {
    fun onUndo(undoOperation: UndoOperation)
    fun onUndoCleared(undoOperation: UndoOperation)
}
