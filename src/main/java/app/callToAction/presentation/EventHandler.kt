/*
 * Declares a single callback that receives UiEvent values.
 */
package app.callToAction.presentation

import app.engagement.state.UiEvent

interface EventHandler {
     fun onEvent(event: UiEvent)
}
