package com.zalvara.android.feature.chat.chat.repo

import com.zalvara.android.feature.chat.chat.data.ChatRefreshConfigNetworkModel

/** The chat window refresh settings of the config answer. */
interface IChatRefreshConfigsRepo {
    fun setConfigs(configs: ChatRefreshConfigNetworkModel)

    fun isChatRefreshEnabled(): Boolean
}
