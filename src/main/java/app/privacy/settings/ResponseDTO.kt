/*
 * Privacy settings result built by copy calls. Each field keeps its default, which is null, or
 * true for hideDeleteTab, unless a load sets it.
 */
package app.privacy.settings

import app.settings.model.PrivacyPhoneListSetting

data class ResponseDTO(
    val fenvoVoStatus: String? = null,
    val privacyPhoneListSetting: PrivacyPhoneListSetting? = null,
    val horoscopeStatus: String? = null,
    val hideProfileTillDate: String? = null,
    val hideDeleteTab: Boolean? = true,
    val contactStatus: String? = null,
    val connectType: String? = null
)
