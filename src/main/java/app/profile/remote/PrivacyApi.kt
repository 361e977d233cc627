/*
 * Declares the suspend call that sets a member's horoscope privacy status.
 */
package app.profile.remote

import app.astro.settings2.AstroPrivacyUpdate
import app.network.resource.Resource2

interface PrivacyApi {
    suspend fun updatePrivacy(memberLogin: String, privacyType: String): Resource2<AstroPrivacyUpdate>
}
