package app.engagement.cta

/**
 * Takes no arguments; each invoke makes exactly one performGalraVoConnect call.
 */
public class NestedGalraVoConnectRef(private val controller: CtaActionController) {
    public suspend operator fun invoke() {
        controller.performGalraVoConnect()
    }
}
