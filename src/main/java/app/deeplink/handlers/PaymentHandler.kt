/*
 * Claims payment, upgrade and renewal-style links and opens the payment screen. It passes along
 * the evt_ref and evt_loc query values, either of which may be null.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import deeplink.action.OpenPaymentScreen
import url.UrlParser

class PaymentHandler : DeeplinkHandler{
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()
        val requestUrl = UrlParser.parse(requestDTO.url)
        val evt_ref = requestUrl.queryParameters()["evt_ref"]
        val evt_loc = requestUrl.queryParameters()["evt_loc"]
        interactions.add(OpenPaymentScreen(evt_ref, evt_loc))
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // For example, /inbox/messages/reply?evt_ref=a matches here because profileid is absent.
        // The same path with a profileid does not match here, so it is left to InboxReplyHandler.
        return requestDTO.url.contains("payment") ||
                (requestDTO.url.contains("/inbox/messages/reply") && !requestDTO.url.contains("profileid")) ||
                requestDTO.url.contains("upgrade") ||  requestDTO.url.contains("fishnetrenewalsms")
    }

}
