package galnerio.events

import app.di.factory.UndoMessage

/**
 * @showOverlay is the check used to show/ hide snack overlay on undo functionality.
 * Default parameter sets it to true.
 */
data class RollBackEvent(
    val undoMessage: UndoMessage,
    val showOverlay: Boolean = true
) :
    MatchesEvent()
