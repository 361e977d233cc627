/*
 * Serializable relationship payload implementing PostPayload, with every field optional so partial
 * JSON still decodes.
 */
package engagement.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.kmm.engagement.callToAction.data.repository.network.model.RelationshipPostData")
data class RelationshipPostData2(
    @SerialName("draft_layer")
    val draftLayer: Boolean? = null,

    @SerialName("from")
    val from: String? = null,

    @SerialName("is_draft")
    val isDraft: Boolean? = null,

    @SerialName("to")
    val to: String? = null,

    @SerialName("type")
    val type: String? = null,

    @SerialName("is_super")
    val isSuper: Boolean? = null,
) : PostPayload
