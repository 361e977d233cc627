package com.zalvara.android.feature.chat.data.chat_message.repository.service

/** The chat connection's state, as the connection managers set it. */
enum class ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED, AUTHENTICATED
}
