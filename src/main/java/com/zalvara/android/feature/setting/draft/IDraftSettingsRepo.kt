package com.zalvara.android.feature.setting.draft

/** The connect draft settings and canned messages of the member. */
interface IDraftSettings {
    interface Repo {
        fun saveDraftSettings(connectStatus: ConnectStatus)

        fun saveCannedMessage(message: CannedMessages)
    }
}
