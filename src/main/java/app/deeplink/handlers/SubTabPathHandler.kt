/*
 * Maps a fixed set of path fragments to sub tabs and selects the first one the url contains.
 * matches and handle both go through findMatchingKey. handle is therefore only meant for urls that
 * matches accepted; otherwise the first !! throws.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.SelectSubTabBasic

internal class SubTabPathHandler : DeeplinkHandler {

    /**
     * Order matters, because mapOf keeps insertion order and the lookup stops at the first hit. So
     * ".../search/broader" gives MORE_MATCHES from "broader" rather than SEARCH, and "/search"
     * applies only when no other fragment is present. Several fragments share a tab; for example,
     * both "sent/" entries give SENT_ITEMS.
     */
    private val pathToSubTab: Map<String, SubTabMapping> = mapOf(
        "daily-recommendations" to SubTabMapping.DAILY10,
        "preferred-matches" to SubTabMapping.MY_MATCHES,
        "recently-joined" to SubTabMapping.NEW_MATCHES,
        "broader" to SubTabMapping.MORE_MATCHES,
        "reverse-matches" to SubTabMapping.MORE_MATCHES,
        "viewed-profiles" to SubTabMapping.PROFILE_I_VIEWED,
        "interests-decline-cancel-profile" to SubTabMapping.INBOX,
        "inbox/requests" to SubTabMapping.INBOX,
        "mymaybe" to SubTabMapping.SHORTLIST,
        "fitered-out" to SubTabMapping.FILTERED_OUT,
        "ignored" to SubTabMapping.RECENTLY_VIEWED,
        "blocked" to SubTabMapping.RECENTLY_VIEWED,
        "user/login" to SubTabMapping.DAILY10,
        "chk-interest-recommendations" to SubTabMapping.INBOX,
        "interest-received-awaiting" to SubTabMapping.INBOX,
        "inbox/pending/interests" to SubTabMapping.INBOX,
        "accepted/members" to SubTabMapping.ACCEPTED,
        "accepted/requests" to SubTabMapping.ACCEPTED,
        "sent/invitations" to SubTabMapping.SENT_ITEMS,
        "sent/requests" to SubTabMapping.SENT_ITEMS,
        "deleted/invitations" to SubTabMapping.DELETED,
        "deleted/requests" to SubTabMapping.DELETED,
        "profiles-viewed" to SubTabMapping.PROFILE_I_VIEWED,
        "discover" to SubTabMapping.MORE_MATCHES,
        "page=accepted" to SubTabMapping.ACCEPTED,
        "/search" to SubTabMapping.SEARCH,
    )

    // First path fragment, in map order, that the url contains
    private fun findMatchingKey(url: String): String? {
        return pathToSubTab.keys.find { url.contains(it) }
    }

    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        val url = requestDTO.url
        val matchingPath = findMatchingKey(url)!!
        // This lookup cannot miss, because the key came from the map's own key set.
        actions.add(SelectSubTabBasic(pathToSubTab[matchingPath]!!))
        return DeeplinkHandler.ResponseDTO(interactions = actions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        val url = requestDTO.url
        val keyN = findMatchingKey(url)
        return keyN != null
    }
}
