/*
 * Completes an ID verification in two steps. It first records a completion event with the
 * request's source and ID option, then asks the injected handler to update the dock.
 */
package app.factory

import com.zalvara.android.feature.view_config.ViewConfigType
import com.zalvara.android.tracking.CompleteIdVerificationEvent
import digitalid.verification.DigitalIdTracker
import viewconfig.request.RequestHandler
import viewconfig.request.UpdateDock

internal class DigitalIdVerifierImpl(
    private val saveViewConfig: RequestHandler,
    private val tracker: DigitalIdTracker
) : DigitalIdVerifier {

    override fun submit(requestDTO: RequestDTO) {
        // Tracking runs before the dock update, so the event is recorded even if the update
        // throws.
        tracker.trackCompleteIdVerification(
            event = CompleteIdVerificationEvent.complete_id_verification,
            source = requestDTO.source,
            option = requestDTO.idType
        )
        // Sets the digital ID verification dock entry to false, the only key this update carries.
        saveViewConfig.handle(
            requestDTO = UpdateDock(
                dock = mapOf(
                    ViewConfigType.DIGITALID_VERIFICATION.value to false
                ),
            )
        )
    }
}
