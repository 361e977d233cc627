/*
 * Each invoke passes its UiEvent unchanged to the controller's notify method.
 */
package app.engagement.cta

import app.engagement.state.UiEvent

public class RelationshipNotifyRefL(private val controller: CtaActionController) {
    public suspend operator fun invoke(event: UiEvent) {
        controller.notify(event)
    }
}
