/*
 * Claims my-zalvara profile URLs and selects the My Zalvara sub-tab, ignoring everything else in
 * the request.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.SelectSubTabBasic

class MyZalvaraHandler : DeeplinkHandler{
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()
        interactions.add(SelectSubTabBasic(SubTabMapping.MY_ZALVARA))
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // The partner-profile path also contains the substring profile, so
        // my-zalvara/partner-profile matches here as well as in PartnerProfileHandler.
        return requestDTO.url.contains("my-zalvara")  && requestDTO.url.contains("profile")
    }

}
