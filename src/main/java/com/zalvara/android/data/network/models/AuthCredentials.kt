/*
 * Holds login credentials read from JSON by Gson, mapping each snake_case key to a camelCase
 * property; only the token and uid are required.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

data class AuthCredentials(
    @SerializedName(value = "access_token") val accessToken: String,
    @SerializedName(value = "uid") val uid: String,
    @SerializedName(value = "autologin_token") val autologinToken: String? = null,
    @SerializedName(value = "chat_sid") val chatSid: String? = null,
    @SerializedName(value = "session_id") val sessionId: String? = null
)
