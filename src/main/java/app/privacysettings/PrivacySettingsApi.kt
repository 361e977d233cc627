/*
 * Declares the two suspending calls for reading and changing a member's privacy settings, each
 * returning a Resource2 result wrapper.
 */
package app.privacysettings

import privacy.PrivacySettingsNetworkModel
import privacy.PrivacySettingsNetworkModel2
import app.network.resource.Resource2

interface PrivacySettingsApi {
    suspend fun getPrivacySettings(memberLogin: String): Resource2<PrivacySettingsNetworkModel>
    suspend fun updatePrivacySettings(memberLogin: String, photoSelection: String, albumSelection: String): Resource2<PrivacySettingsNetworkModel2>
}
