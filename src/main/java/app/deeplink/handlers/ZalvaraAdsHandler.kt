/*
 * Turns "zalvara-ads-flow" links into an advertisement web view built from the url's query,
 * followed by selecting the my-zalvara tab.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.OpenAdvertisementWebview
import deeplink.action.SelectSubTabBasic
import url.UrlParser

internal class ZalvaraAdsHandler : DeeplinkHandler {

    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        val url = requestDTO.url
        // matches accepts any "zalvara-ads" url, but only "zalvara-ads-flow" urls produce
        // interactions; others return an empty list.
        if (url.contains("zalvara-ads-flow")) {
            // The url is parsed only inside this branch; for "?campaign=a&slot=2&slot=3" the map
            // below holds {campaign=a, slot=2}.
            val uri = UrlParser.parse(url)
            // First value of each query parameter
            val queryMap = uri.query().entries.associateTo(HashMap()) { it.key to it.value[0] }

            val ShadiAds = OpenAdvertisementWebview(queryMap)
            actions.add(ShadiAds)

            // Added after the web view action, so the list holds the web view first, then the tab.
            actions.add(SelectSubTabBasic(SubTabMapping.MY_ZALVARA))

        }

        return DeeplinkHandler.ResponseDTO(interactions = actions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        val url = requestDTO.url
        return url.contains("zalvara-ads")
    }
}
