/*
 * Wraps a single type string so it serializes as an object.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileRequestType(val type: String)
