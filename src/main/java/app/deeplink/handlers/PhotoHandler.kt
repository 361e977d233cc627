/*
 * Claims URLs containing photo and emits two actions in order: first select the My Zalvara
 * sub-tab, then open the member photo screen, tagged with the link's evt_ref and evt_loc.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenMemberPhotoScreen
import deeplink.action.SelectSubTabBasic
import url.UrlParser

class PhotoHandler : DeeplinkHandler{
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()

        val requestUrl = UrlParser.parse(requestDTO.url)
        val evt_ref = requestUrl.queryParameters()["evt_ref"]
        val evt_loc = requestUrl.queryParameters()["evt_loc"]

        // The sub-tab is added first, so the photo screen is requested after the tab switch in the
        // returned list.
        interactions.add(SelectSubTabBasic(SubTabMapping.MY_ZALVARA))
        interactions.add(OpenMemberPhotoScreen(evt_ref, evt_loc))

        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // Any URL with photo as a substring matches, for example one containing photos.
        return requestDTO.url.contains("photo")
    }

}
