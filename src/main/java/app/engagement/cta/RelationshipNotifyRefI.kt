/*
 * Suspend callable that hands each UiEvent to the held controller's notify.
 */
package app.engagement.cta

import app.engagement.state.UiEvent

public class RelationshipNotifyRefI(private val controller: CtaActionController) {
    public suspend operator fun invoke(event: UiEvent) {
        controller.notify(event)
    }
}
