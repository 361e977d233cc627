package com.zalvara.android.feature.chat.chat.repo

import app.prefs.LocalStorage
import com.zalvara.android.feature.chat.chat.data.ChatRefreshConfigNetworkModel

/**
 * The chat window refresh settings: the config answer carries a "chat_window_refresh" block only
 * for members whose chat window refreshes, so refresh is on once one was set.
 */
class ChatRefreshConfigsRepo(private val localStorage: LocalStorage) : IChatRefreshConfigsRepo {

    override fun setConfigs(configs: ChatRefreshConfigNetworkModel) {
        localStorage.putBoolean(KEY_CHAT_REFRESH_ENABLED, true)
    }

    override fun isChatRefreshEnabled(): Boolean = localStorage.getBoolean(KEY_CHAT_REFRESH_ENABLED)

    private companion object {
        const val KEY_CHAT_REFRESH_ENABLED = "chat_window_refresh_enabled"
    }
}
