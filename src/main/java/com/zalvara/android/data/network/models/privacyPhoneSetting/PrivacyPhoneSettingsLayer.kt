package com.zalvara.android.data.network.models.privacyPhoneSetting

/**
 * The phone privacy settings as the settings response and the preferences hold them.
 */
class PrivacyPhoneSettingsLayer {
    var list: MutableList<ListData>? = null
    var disabled: List<String>? = null
}
