package app.engagement.cta

/**
 * Suspend callable bound to CtaActionController.performGalraVoConnect; keeps no state beyond the
 * controller.
 */
public class GalraVoConnectRef(private val controller: CtaActionController) {
    public suspend operator fun invoke() {
        controller.performGalraVoConnect()
    }
}
