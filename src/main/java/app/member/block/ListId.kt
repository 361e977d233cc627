/*
 * Serializable wrapper holding one list_id string, registered under a fixed serial name.
 */
package app.member.block

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.profileOptions.data.repository.ListId")
internal data class ListId(private val list_id: String)
