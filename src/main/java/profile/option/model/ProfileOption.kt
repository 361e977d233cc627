/*
 * Serializable pairing of a profile option request with its engagement metadata.
 */
package profile.option.model

import app.member.block.ProfileOptionRequest
import engagement.metadata.Metadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name fixes the serialized class name, whatever this Kotlin package is.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.profileOptions.data.network.model.ProfileOption")
data class ProfileOption(
    val data: ProfileOptionRequest,
    val metadata: Metadata
)
