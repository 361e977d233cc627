package com.zalvara.android.feature.chat.chat.data

/**
 * The config answer's "chat_window_refresh" block, handed whole to the chat refresh settings;
 * no file reads a field of it.
 */
class ChatRefreshConfigNetworkModel
