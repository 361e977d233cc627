/*
 * Turns urls containing "zalvara-live" into an ordered list of screen and tab actions, choosing a
 * branch by which named fragment the url contains. handle checks the fragments in a fixed order
 * and adds one to three actions. Two of the branches parse the query with UrlParser to pass
 * parameters on. matches accepts any url with the bare "zalvara-live" fragment, so every url it
 * accepts reaches some branch of handle, with the else branch as the fallback.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.OpenJoinNow
import deeplink.action.OpenNoArgAction
import deeplink.action.OpenScreenBasic
import deeplink.action.OpenScreenFenteRioEventWebView
import deeplink.action.OpenScreenFenteRioViewMatches
import deeplink.action.SelectSubTabBasic
import url.UrlParser

internal class FenteRioHandler : DeeplinkHandler {
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        val url = requestDTO.url

        // First matching branch wins; every "zalvara-live" url not caught by a named fragment falls
        // to the else branch.
        when {
            url.contains("zalvara-live-event-view-matches") -> {

                val uri = UrlParser.parse(url)

                // Keeps only the first value of each query parameter: "?id=5&id=7&tab=a" gives
                // {id=5, tab=a}.
                val queryMap = uri.query().entries.associateTo(HashMap()) { it.key to it.value[0] }

                actions.add(OpenScreenFenteRioViewMatches(queryMap))
            }

            url.contains("zalvara-live-feedback") -> {
                actions.add(OpenScreenFenteRioEventWebView(url))
            }

            url.contains("zalvara-live-settings") -> {
                actions.add(OpenScreenBasic(ScreenNameMapping.FenteRioSettings))
                actions.add(SelectSubTabBasic(SubTabMapping.MY_ZALVARA))
            }

            url.contains("zalvara-live-pass-summary") -> {

                actions.add(SelectSubTabBasic(SubTabMapping.MY_ZALVARA))
                actions.add(OpenScreenBasic(ScreenNameMapping.FenteRioMultiEventListing))
                // The pass-summary branch adds three actions in this order: the tab, the
                // multi-event listing, then a web view of the whole url.
                actions.add(OpenScreenFenteRioEventWebView(url))
            }

            url.contains("zalvara-live-join-event") -> {

                val uri = UrlParser.parse(url)
                val landing = uri.query()["landing"]

                // A missing landing parameter compares unequal to "chat", so it takes the join-now
                // path.
                if (landing == ("chat")) {
                    actions.add(SelectSubTabBasic(SubTabMapping.ZALVARA_LIVE_IN_CHAT))
                } else {
                    val source = uri.query()["source"]
                    actions.add(SelectSubTabBasic(SubTabMapping.MY_ZALVARA))
                    actions.add(OpenJoinNow(source.toString()))
                }

            }

            else -> {
                // Reached by any other "zalvara-live" url, for example one that carries only the
                // bare fragment.
                actions.add(SelectSubTabBasic(SubTabMapping.MY_ZALVARA))
                actions.add(OpenNoArgAction)

            }
        }


        return DeeplinkHandler.ResponseDTO(interactions = actions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        val url = requestDTO.url
        return url.contains("zalvara-live")
    }

    companion object
}
