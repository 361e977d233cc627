package app.engagement.photostatus

import member.api.ProfileApi
import app.member.profile.MemberRepository
import app.network.resource.Resource2
import app.profilelink.ProfileResponse

/**
 * Network-backed [ProfileSummarySource] used for sharing a profile.
 *
 * Combines the logged-in member's login id (from [MemberRepository]) with the profile
 * summary fetch (from [ProfileApi]).
 */
class ShareProfileRepositoryImpl(
    private val shareProfileApi: ProfileApi,
    private val memberRepository: MemberRepository,
) : ProfileSummarySource {

    override suspend fun fetchProfileSummary(profileId: String): Resource2<ProfileResponse> {
        // The login id is read on every call, so a change of logged-in member applies to the next
        // fetch.
        val loginId = memberRepository.getMemberLogin()
        return shareProfileApi.fetchProfile(loginId, profileId)
    }
}
