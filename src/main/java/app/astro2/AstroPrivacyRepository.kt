/*
 * Declares two suspend calls, one reading the member's details and one changing a privacy setting,
 * each wrapped in Resource2.
 */
package app.astro2

import app.astro.settings2.AstroMemberResponse
import app.astro.settings2.AstroPrivacyUpdate
import app.network.resource.Resource2

interface AstroPrivacyRepository {
    suspend fun fetchAstroDetails(): Resource2<AstroMemberResponse>
    suspend fun updatePrivacySetting(privacyType: String): Resource2<AstroPrivacyUpdate>
}
