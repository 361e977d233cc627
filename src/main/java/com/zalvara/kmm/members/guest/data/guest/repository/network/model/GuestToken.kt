package com.zalvara.kmm.members.guest.data.guest.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The access token of a guest (not logged-in) session.
 */
@Serializable
data class GuestToken(val accessToken: String)
