/*
 * UiEffect holding a deeplink flag and an optional, nullable phone-list privacy setting.
 */
package accountsettings.action

import app.settings.model.PrivacyPhoneListSetting

data class OpenContactNumberScreen(
    val cameFromDeeplink: Boolean,
    val privacyPhoneListSetting: PrivacyPhoneListSetting?
) : UiEffect()
