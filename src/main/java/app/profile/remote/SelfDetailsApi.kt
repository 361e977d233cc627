/*
 * Declares the suspend call that fetches a member's own profile details.
 */
package app.profile.remote

import app.astro.settings2.AstroMemberResponse
import app.network.resource.Resource2

interface SelfDetailsApi {
    suspend fun getSelfDetails(memberLogin: String): Resource2<AstroMemberResponse>
}
