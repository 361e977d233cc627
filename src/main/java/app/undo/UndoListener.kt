/*
 * Single callback for reacting once an undo has been performed.
 */
package app.undo

interface UndoListener {
    fun onUndoPerformed()
}
