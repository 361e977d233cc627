/*
 * Handles inbox reply links that carry a profileid, using membership and preference state from the
 * member repository to choose one action. A non-premium member without both-party preferences set
 * gets the payment screen, tagged with the link's evt_ref and evt_loc. Otherwise the member gets
 * OpenNoArgActionOne if a reg logger is set, or else the inbox sub-tab.
 */
package app.deeplink.handlers

import app.member.profile.MemberRepository
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import com.zalvara.kmm.members.data.member.repository.MembershipType
import deeplink.action.DeepLinkAction
import deeplink.action.OpenNoArgActionOne
import deeplink.action.OpenPaymentScreen
import deeplink.action.SelectSubTabBasic
import url.UrlParser

class InboxReplyHandler(private val memberRepository: MemberRepository) : DeeplinkHandler{
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()

        val isPremiumUser =
            memberRepository.resolveMembershipType() == MembershipType.PREMIUM

        // The preference check is only made for non-premium members
        if (!isPremiumUser && !memberRepository.isBothPartyPreferenceSet()) {
            // The URL is only parsed on the payment path. The evt values may be null and are
            // passed on as is.
            val requestUrl = UrlParser.parse(requestDTO.url)
            val evt_ref = requestUrl.queryParameters()["evt_ref"]
            val evt_loc = requestUrl.queryParameters()["evt_loc"]
            interactions.add(OpenPaymentScreen(evt_ref, evt_loc))
        }else {
            // This branch is reached by premium members, and by non-premium members whose
            // both-party preference is set.
            if (memberRepository.hasRegLoggerSet()) {
                interactions.add(OpenNoArgActionOne)
            } else {
                interactions.add(SelectSubTabBasic(SubTabMapping.INBOX))
            }
        }
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // PaymentHandler claims reply URLs without a profileid, so between the two, every reply
        // URL has a handler.
        return requestDTO.url.contains("profileid") && requestDTO.url.contains("/inbox/messages/reply")
    }

}
