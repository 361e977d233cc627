/*
 * Callback contract for rollback events, with one method for a single rollback and another for
 * rolling back to the start.
 */
package swipe.events

import galnerio.events.RollBackEvent
import galnerio.events.RollBackToStartEvent

interface RollBackListener {
    fun onRollBack(rollBackEvent: RollBackEvent)

    fun onRollBackToStart(rollBackToStartEvent: RollBackToStartEvent)
}
