/*
 * Models an authentication response for Gson with the same five token and session keys as
 * AuthCredentials, plus an optional server message, a next action given both as an app value and a
 * URL, and a reactivation value kept as a string.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

data class AuthData(
    @SerializedName(value = "access_token") val accessToken: String,
    @SerializedName(value = "uid") val uid: String,
    @SerializedName(value = "autologin_token") val autologinToken: String? = null,
    @SerializedName(value = "message") val message: Message? = null,
    @SerializedName(value = "chat_sid") val chatSid: String? = null,
    @SerializedName(value = "next_action_app") val nextAction: String? = null,
    @SerializedName(value = "next_action_url") val nextActionUrl: String? = null,
    @SerializedName(value = "session_id") val sessionId: String? = null,
    @SerializedName(value = "can_reactivate") val canReactivate: String? = null
)
