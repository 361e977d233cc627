package com.zalvara.kmm.members.truecaller.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Truecaller's OAuth token answer (TrueCallerAuthRepository.fetchAccessToken); the login reads its access token. */
@Serializable
data class TrueCallerAccessTokenNetworkModel(@SerialName("access_token") val accessToken: String? = null)
