package app.member.data

import app.network.resource.Resource2
import search.properties.MemberProfileResponse
import search.properties.ProfileDetailResponse
import search.properties.SmartSearch2

/**
 * Each fetch suspends, so it must run inside a coroutine, and its result comes wrapped in
 * Resource2 for callers to unwrap.
 */
interface MemberRepository {
    /**
     * Fetch member details
     */
    suspend fun fetchMemberDetails(memberLogin: String): Resource2<MemberProfileResponse>
    
    /**
     * Fetch profile detail for a specific profile
     */
    suspend fun fetchProfileDetail(profileId: String): Resource2<ProfileDetailResponse>
    
    /**
     * Fetch member settings
     */
    suspend fun fetchMemberSettings(memberLogin: String): Resource2<SmartSearch2>
}
