package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * Suspend callable bound to [CtaActionController.performApiAction], leaving the
 * remaining parameters at their defaults.
 */
public class PerformApiActionRef(private val controller: CtaActionController) {
    public suspend operator fun invoke(action: CtaAction) {
        // Any value performApiAction returns is dropped, because invoke always yields Unit.
        controller.performApiAction(action)
    }
}
