package app.engagement.cta

/**
 * Suspend callable bound to CtaActionController.performGalraVoConnect; returns once that call
 * finishes.
 */
public class GalraVoConnectRefS(private val controller: CtaActionController) {
    public suspend operator fun invoke() {
        controller.performGalraVoConnect()
    }
}
