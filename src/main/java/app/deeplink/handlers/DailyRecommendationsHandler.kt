/*
 * Claims daily-recommendation URLs that carry a profileid and selects a sub-tab for that profile,
 * but only when the link came from the drmailer source. For example,
 * daily-recommendations?profileid=X&from=drmailer yields one action. The same URL with any other
 * from value, or none, yields an empty action list.
 */
package app.deeplink.handlers

import app.member.profile.MemberRepository
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabRenvaNia
import deeplink.action.DeepLinkAction
import url.UrlParser

class DailyRecommendationsHandler(private val memberRepository: MemberRepository) : DeeplinkHandler {
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()
        val urlParser = UrlParser.parse(requestDTO.url)
        val profileId = urlParser.queryParameters()["profileid"]
        val from = urlParser.queryParameters()["from"]
        when(from) {
            "drmailer" -> {
                // A present but blank profileid, such as profileid=, also produces no action.
                if (!profileId.isNullOrBlank())
                    interactions.add(SelectSubTabRenvaNia(profileId))
            }
        }
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // Both substrings are checked anywhere in the URL, not as a parsed path and query.
        return requestDTO.url.contains("profileid") && requestDTO.url.contains("daily-recommendations")
    }

}
