/*
 * Builds the action for a link that names a member profile in its "profileid" query parameter.
 * handle reads the id and compares it with the logged-in member's login from MemberRepository. It
 * then either opens the profile editor or hands the remaining query values to
 * OpenProfileOrMatches. matches accepts any url containing "profileid" anywhere, which includes
 * the search urls that SearchProfileIdHandler also accepts.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import app.member.profile.MemberRepository
import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import deeplink.action.OpenProfileOrMatches
import deeplink.action.OpenScreenBasic
import url.UrlParser

internal class MemberProfileHandler(private val memberRepository: MemberRepository) : DeeplinkHandler {
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        val uri = UrlParser.parse(requestDTO.url)
        val profileid = uri.query()["profileid"]

        // A missing or blank profileid yields an empty action list rather than an error.
        if (profileid.isNullOrBlank()) return DeeplinkHandler.ResponseDTO(interactions = actions)

        val memberLogin = memberRepository.getMemberLogin()

        // The logged-in member's own profile opens the profile editor
        if (profileid.equals(memberLogin, ignoreCase = true)) {
            actions.add(OpenScreenBasic(type = ScreenNameMapping.EditProfile))
        } else {
            val atact = uri.query()["atact"]
            val backNavigationId = uri.query()["set_profiles_back"]
            val sortType = uri.query()["sort_type"]
            // Shortlist mode comes from the url path, not from a query parameter.
            val isPreProfile = requestDTO.url.contains("index/pre-profile")
            val set_profiles = uri.query()["set_profiles"]
            val profileId = profileid
            // Splits the pipe-separated set_profiles value: "A1|B2|C3" gives [A1, B2, C3], and an
            // absent parameter gives null.
            val profileIds = set_profiles?.split("|")

            actions.add(
                OpenProfileOrMatches(
                    action = atact,
                    backNav = backNavigationId,
                    sortType = sortType,
                    isShortlistProfiles = isPreProfile,
                    profileIds = profileIds,
                    selectedProfileId = profileId,
                )
            )
        }

        return DeeplinkHandler.ResponseDTO(interactions = actions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        val url = requestDTO.url
        return url.contains("profileid")
    }
}
