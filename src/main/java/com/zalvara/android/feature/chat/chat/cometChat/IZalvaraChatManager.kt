package com.zalvara.android.feature.chat.chat.cometChat

/** The chat engine's connection as HomeViewModel starts it (chat migration bucket B). */
interface IZalvaraChatManager {
    fun initialize(onInitialized: () -> Unit)
    fun addListener(tag: String)
}
