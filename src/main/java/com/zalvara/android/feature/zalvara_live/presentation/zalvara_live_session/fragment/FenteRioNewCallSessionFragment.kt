package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment

import com.zalvara.android.feature.chat.meet.data.CallDetails

/**
 * The live call's page for the camera option experiment's bucket B (FenteRioSessionFragmentFactory): the same call
 * session as the migrated page. Written from its callers (in no file).
 */
class FenteRioNewCallSessionFragment : FenteRioMigratedCallSessionFragment() {

    companion object {
        fun newInstance(
            callDetails: CallDetails,
            reconnectTimeoutSeconds: Long,
            vendorSessionId: String?,
            eventId: String,
            endStateReferrer: String?,
        ) = FenteRioNewCallSessionFragment().apply {
            arguments = sessionArguments(callDetails, reconnectTimeoutSeconds, vendorSessionId, eventId, endStateReferrer)
        }
    }
}
