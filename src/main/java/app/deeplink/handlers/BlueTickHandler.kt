/*
 * Claims URLs containing bluetick and answers with one action that starts blue tick verification,
 * with the entry point marked as a deeplink.
 */
package app.deeplink.handlers

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import deeplink.action.DeepLinkAction
import deeplink.action.OpenBlueTickVerificationFlow

class BlueTickHandler : DeeplinkHandler{

    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = listOf<DeepLinkAction>(OpenBlueTickVerificationFlow(BlueTickEntryPoint.Deeplink))
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // This is a plain substring test on the whole URL string.
        return requestDTO.url.contains("bluetick")
    }

}
