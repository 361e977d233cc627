/*
 * Backs the privacy repository with two remote APIs and looks up the logged-in member's login
 * before each call. When no login is available, both methods return an Unsuccessful with code 401
 * and make no network call. Otherwise the API's Resource2 is returned unchanged.
 */
package app.astro2

import app.astro.settings2.AstroMemberResponse
import app.astro.settings2.AstroPrivacyUpdate
import app.network.resource.Resource2
import app.network.resource.Unsuccessful
import app.profile.remote.PrivacyApi
import app.profile.remote.SelfDetailsApi
import app.session5.IMemberLoginProvider

class AstroPrivacyRepositoryImpl(
    private val fetchAstroDetailsApi: SelfDetailsApi,
    private val updateAstroPrivacyApi: PrivacyApi,
    private val memberLoginProvider: IMemberLoginProvider
) : AstroPrivacyRepository {

    override suspend fun fetchAstroDetails(): Resource2<AstroMemberResponse> {
        // The login is read on every call, not kept in a field.
        val login = memberLoginProvider.getMemberLogin() ?: return Unsuccessful(
            null,
            401,
            null,
            "Member Not found",
        )

        return fetchAstroDetailsApi.getSelfDetails(
            memberLogin = login,
        )
    }

    override suspend fun updatePrivacySetting(privacyType: String): Resource2<AstroPrivacyUpdate> {
        val login = memberLoginProvider.getMemberLogin() ?: return Unsuccessful(
            null,
            401,
            null,
            "Member Not found",
        )
        // privacyType is passed on as the privacySettings string without any check here.
        return updateAstroPrivacyApi.updatePrivacy(
            memberLogin = login,
            privacySettings = privacyType,
        )
    }
}
