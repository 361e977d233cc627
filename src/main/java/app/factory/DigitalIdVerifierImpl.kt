package app.factory

import com.zalvara.android.feature.view_config.ViewConfigType
import com.zalvara.android.tracking.CompleteIdVerificationEvent
import digitalid.verification.DigitalIdTracker
import viewconfig.request.RequestHandler
import viewconfig.request.UpdateDockRequest

internal class DigitalIdVerifierImpl(
    private val saveViewConfig: RequestHandler,
    private val tracker: DigitalIdTracker
) : DigitalIdVerifier {

    /**
     * Tracks the completed verification before saving the view config change.
     */
    override fun submit(requestDTO: RequestDTO) {
        tracker.trackCompleteIdVerification(
            action = CompleteIdVerificationEvent.complete_id_verification,
            entrySource = requestDTO.source,
            idType = requestDTO.idType
        )
        // Sends just one entry, digital ID verification set to false, disabling it.
        saveViewConfig.handle(
            requestVO = UpdateDockRequest(
                isEnabledMap = mapOf(
                    ViewConfigType.DIGITALID_VERIFICATION.value to false
                ),
            )
        )
    }
}
