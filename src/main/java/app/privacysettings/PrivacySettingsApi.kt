package app.privacysettings

import privacy.PrivacySettingsNetworkModel
import privacy.UpdatePrivacySettingsNetworkModel
import resource.Resource

/**
 * Reads and updates privacy settings for one member, identified by memberLogin.
 */
interface PrivacySettingsApi {
    suspend fun getPrivacySettings(memberLogin: String): Resource<PrivacySettingsNetworkModel>
    suspend fun updatePrivacySettings(memberLogin: String, photoSelection: String, albumSelection: String): Resource<UpdatePrivacySettingsNetworkModel>
}
