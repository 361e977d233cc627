package galnerio.events

import app.di.factory.UndoMessage

/**
 * Event used to rollback view to its start
 */
data class RollBackToStartEvent(
    val undoMessage: UndoMessage,
    val showOverlay: Boolean
) :
    MatchesEvent()
