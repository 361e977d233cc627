/*
 * Serializable request body placing relationship data, metadata and an action source under the
 * keys data, metadata and message.
 */
package engagement.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.kmm.engagement.callToAction.data.repository.network.model.PostBody")
data class PostBody2(
    @SerialName("data")
    val data: RelationshipPostData2,

    @SerialName("metadata")
    val metadata: Metadata,

    @SerialName("message")
    val message: ActionSource,
)
