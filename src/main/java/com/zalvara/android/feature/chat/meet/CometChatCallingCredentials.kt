package com.zalvara.android.feature.chat.meet

/**
 * What the call SDK needs to start and log the member in.
 */
data class CometChatCallingCredentials(
    val appID: String,
    val region: String,
    val authToken: String
)
