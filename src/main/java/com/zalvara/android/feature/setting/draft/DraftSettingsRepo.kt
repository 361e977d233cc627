package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * The member's connect draft settings and canned messages, kept by the preference helper
 * (SettingsModule hands it out as IDraftSettings.Repo).
 */
class DraftSettingsRepo(private val preferenceHelper: IPreferenceHelper) : IDraftSettings.Repo {

    override fun saveDraftSettings(connectStatus: ConnectStatus) {
        preferenceHelper.setConnectCountStatus(connectStatus)
    }

    override fun saveCannedMessage(message: CannedMessages) {
        preferenceHelper.saveCannedMessages(listOf(message))
    }
}
